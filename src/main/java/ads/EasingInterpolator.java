/*
 * Maps animation progress to eased progress: type 0 gives a sine ease-out, sin(x·π/2), and any
 * other type a quartic ease-in, x⁴. For example, 0.5 becomes 0.707 or 0.0625.
 */
package ads;

import android.view.animation.BaseInterpolator;

public final class EasingInterpolator extends BaseInterpolator {
    public final int easingType;

    public EasingInterpolator(int easingType) {
        this.easingType = easingType;
    }

    @Override
    public final float getInterpolation(float input) {
        if (this.easingType != 0) {
            input = (float)Math.pow(input, 4);
        } else {
            input = (float)Math.sin((((double)input) * 3.141592653589793) / 2.0f);
        }
        return input;
    }
}
