/*
 * On each frame, type 0 rotates a BoardView by the animated Float and redraws it, and any other
 * type redraws the parent View reached through a MultiplexHandler's delegate.
 */
package app.alsano

import android.animation.ValueAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator

import androidx.appcompat.app.w0_2

import app.selvovo.com.presentation.velvovia.BoardView
import app.util.multiplex.MultiplexHandler

internal class BoardAnimatorListener(
    private val type: Int,
    private val target: Any,
    private val animator: Any?,
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (type) {
            // Here target must be a BoardView and animator a ValueAnimator, or the casts throw;
            // the interpolator is replaced on every frame.
            0 -> {
                (target as BoardView).rotationDegrees = animation.animatedValue as Float
                (animator as ValueAnimator).interpolator = DecelerateInterpolator()
                target.invalidate()
            }
            else -> (((target as MultiplexHandler).delegate as w0_2).d.parent as View).invalidate()
        }
    }
}
