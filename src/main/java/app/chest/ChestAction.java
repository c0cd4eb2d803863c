/*
 * Four singleton constants name chest UI actions; with no fields or equals override, they compare
 * by identity.
 */
package app.chest;

public final class ChestAction implements ChestUiAction {
    public static final ChestAction CLAIM = new ChestAction();
    public static final ChestAction TAP = new ChestAction();
    public static final ChestAction CLAIM_BUTTON = new ChestAction();
    public static final ChestAction SKIP = new ChestAction();
}
