/*
 * Holds two float constants and one test, which treats NaN or any magnitude under 0.5 as near
 * zero.
 */
package app.functions;

public abstract class NumericThresholds {
    public static final float THRESHOLD = 6;
    public static final float VALUE = 1;

    public static final boolean isNearZero(float value) {
        return Float.isNaN(value) || Math.abs(value) < 0.5f;
    }
}
