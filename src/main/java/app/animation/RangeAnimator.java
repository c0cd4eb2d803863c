/*
 * Animates an axis range between two bound pairs using a ValueAnimator that runs from 0 to 1.
 * attach looks up the AxisApi from a render pass and stores it in target. Each update frame
 * interpolates both bounds linearly and passes them to range.m. When the animation ends, the end
 * values are converted to the range's numeric kind, written into b and c, and reported to range.k
 * together with the old bounds. The update and end callbacks read target, so target must be set
 * while the animator runs.
 */
package app.animation;

import android.animation.Animator;
import android.animation.ValueAnimator;

import app.chart.AxisApi;
import app.chart.AxisCore;
import app.util3.ChartUtils;
import com.ixvevio.data.model.i_2;
import lifecycle.RenderEvent;
import numeric.NumericKind;
import services.RenderPass;

public final class RangeAnimator implements RenderEvent, Animator.AnimatorListener, ValueAnimator.AnimatorUpdateListener {
    public final ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 1.0f);

    public AxisApi target;

    public boolean animating;
    public boolean attached;

    public double startX;
    public double startY;
    public double endX;
    public double endY;

    public RangeAnimator() {
        animator.addUpdateListener(this);
        animator.addListener(this);
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        animating = true;
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        animating = false;

        // Runs after either a normal finish or a cancel, because Android calls onAnimationEnd
        // after onAnimationCancel; either way the range lands on the end bounds.
        i_2 range = ((AxisCore) target).range;
        NumericKind kind = range.e;
        // Converts through the range's own numeric kind, so the stored bounds have its type and
        // are not the raw doubles the update frames used.
        Comparable min = (Comparable) kind.fromDouble(endX);
        Comparable max = (Comparable) kind.fromDouble(endY);
        Comparable oldMin = range.b;
        Comparable oldMax = range.c;
        range.b = min;
        range.c = max;
        // k receives the old pair first, then the new pair; the trailing 0 is passed as is.
        range.k(oldMin, oldMax, min, max, 0);
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        animating = false;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        final float t = animator.getAnimatedFraction();
        // Linear interpolation. With startX 0, endX 10 and t 0.25, x is 2.5; t 1 gives endX
        // exactly.
        final double x = startX + (endX - startX) * t;
        final double y = startY + (endY - startY) * t;

        i_2 range = ((AxisCore) target).range;
        range.m(x, y);
    }

    @Override
    public final void attach(RenderPass pass) {
        // Throws through castOrThrow when the pass holds no AxisApi, so attached stays false on
        // failure.
        target = (AxisApi) ChartUtils.castOrThrow(pass.find(AxisApi.class), AxisApi.class, "Expected instance of %s");
        attached = true;
    }

    @Override
    public final void detach() {
        // Cancels before target is cleared, because cancel on a running animator triggers
        // onAnimationEnd, which dereferences target.
        animator.cancel();

        target = null;
        attached = false;
    }

    @Override
    public final boolean isAttached() {
        return attached;
    }
}
