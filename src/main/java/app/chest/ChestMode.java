/*
 * Two identity-compared singletons that serve as both chest events and chest actions.
 */
package app.chest;

public final class ChestMode implements ChestEvent, ChestAction2 {
    public static final ChestMode CLOSE = new ChestMode();
    public static final ChestMode OPENED = new ChestMode();
}
