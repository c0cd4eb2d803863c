/*
 * Three shared ButtonState instances with no fields, created once at class load.
 */
package app.chart5;

public final class ScaleModeGroup extends ButtonState {
    public static final ScaleModeGroup scaleFit = new ScaleModeGroup();
    public static final ScaleModeGroup scaleGeneral = new ScaleModeGroup();
    public static final ScaleModeGroup scaleFill = new ScaleModeGroup();
}
