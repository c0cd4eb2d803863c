/*
 * A data-free State reached through one shared instance.
 */
package app.ui.views;

public final class NoneState implements State {
    public static final NoneState INSTANCE = new NoneState();
}
