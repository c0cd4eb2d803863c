/*
 * Drives an OverlayView on each animation frame. It sets the view's progress to the animated
 * fraction and moves a shared RectF linearly from its start edges toward start plus delta, then
 * calls onFrame.
 */
package overlay

import android.animation.ValueAnimator
import android.graphics.RectF
import app.selvovo.com.presentation.home.trading.chart.practice.views.OverlayView
import app.savedstate.ChartInitializer

class OverlayBoundsAnimator(
    private val overlay: OverlayView,
    private val bounds: RectF,
    private val startLeft: Float, private val deltaLeft: Float,
    private val startTop: Float, private val deltaTop: Float,
    private val startRight: Float, private val deltaRight: Float,
    private val startBottom: Float, private val deltaBottom: Float,
    private val onFrame: ChartInitializer,
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        val fraction = animator.animatedFraction
        overlay.progress = fraction
        // For example, with startLeft 10, deltaLeft 20 and fraction 0.5, the left edge becomes 20.
        bounds.set(
            startLeft + deltaLeft * fraction,
            startTop + deltaTop * fraction,
            startRight + deltaRight * fraction,
            startBottom + deltaBottom * fraction,
        )
        // Runs after the bounds are set, so the callback sees this frame's values.
        onFrame()
    }
}
