/*
 * Maps input in (0, 1) onto a table of evenly spaced samples, blending the two neighbouring
 * samples linearly. Inputs at or beyond either end clamp to 0 or 1.
 */
package app.interpolation;

import android.view.animation.Interpolator;

/**
 * An [Interpolator] that looks up points on a given curve.
 */
public abstract class LookupInterpolator implements Interpolator {
    public final float[] values;
    public final float step;

    public LookupInterpolator(float[] values) {
        this.values = values;
        // Input distance between neighbouring samples; the table needs at least two values.
        this.step = 1.0f / (values.length - 1);
    }

    @Override
    public final float getInterpolation(float input) {
        if (input >= 1.0f) {
            return 1.0f;
        }
        if (input <= 0.0f) {
            return 0.0f;
        }
        float stepSize = this.step;
        float[] table = this.values;
        int position = (int) ((table.length - 1) * input);
        // Caps the index so that index + 1 stays inside the table. With values {0, 0.5, 1} and
        // input 0.75, index is 1 and the result is 0.5 + 0.25 / 0.5 * 0.5 = 0.75.
        int index = Math.min(position, table.length - 2);
        return table[index] + (input - (index * stepSize)) / stepSize * (table[index + 1] - table[index]);
    }
}
