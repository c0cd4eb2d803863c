/*
 * Forwards each animation frame to a BallsView as a redraw, with type 0 also storing the animated
 * Int as elapsed.
 */
package app.alsano

import android.animation.ValueAnimator

import app.selvovo.com.presentation.velvovia.BallsView

internal class BallsAnimatorListener(
    private val ballsView: BallsView,
    private val type: Int,
) :
    ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (type) {
            0 -> {
                // Needs an Int-valued animator, or this cast throws on the first frame.
                ballsView.elapsed = animation.animatedValue as Int
                ballsView.invalidate()
            }
            else -> ballsView.invalidate()
        }
    }
}
