/*
 * One shared ButtonState instance with no fields, created at class load.
 */
package app.chart5;

public final class ScaleModeNone extends ButtonState {
    public static final ScaleModeNone scaleNone = new ScaleModeNone();
}
