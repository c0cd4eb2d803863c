/*
 * A ButtonState variant carrying one float factor fixed at construction.
 */
package app.chart5;

public final class FixedScale extends ButtonState {
    public final float factor;

    public FixedScale(float f) {
        this.factor = f;
    }
}
