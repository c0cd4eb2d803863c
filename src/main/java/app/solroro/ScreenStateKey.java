/*
 * Three action constants, Initial, Loaded and Error, told apart by reference because equals is not
 * overridden.
 */
package app.solroro;

public final class ScreenStateKey implements SolroRoAction {
    public static final ScreenStateKey Error = new ScreenStateKey();
    public static final ScreenStateKey Initial = new ScreenStateKey();
    public static final ScreenStateKey Loaded = new ScreenStateKey();

}
