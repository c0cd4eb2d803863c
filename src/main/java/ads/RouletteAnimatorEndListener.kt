/*
 * Handles the end of a roulette animation. Kind 0 calls the view's finish callback. Any other kind
 * moves the view's path measure to its next contour and, if there is one, starts a 600 ms animator
 * from 0 to 1 that moves the pointer along that contour.
 */
package ads

import android.animation.Animator
import android.animation.ValueAnimator
import app.selvovo.com.presentation.home.lobby.dialogs.reward.roulette.RouletteView
import kotlin.jvm.internal.Ref

class RouletteAnimatorEndListener(
    private val view: RouletteView,
    private val kind: Int
) : Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
        when (kind) {
            0 -> {
                view.onFinishListener?.invoke()
            }

            else -> {
                // Animate the pointer along the next contour of the path, if any
                val pathMeasure = view.pathMeasure!!
                // nextContour() advances the shared PathMeasure, so the update listener's length
                // and positions come from the new contour. If no contour is left, nothing starts.
                if (pathMeasure.nextContour()) {
                    val fractionRef = Ref.FloatRef()
                    val positionBuffer = floatArrayOf(0.0f, 0.0f)
                    ValueAnimator.ofFloat(0.0f, 1.0f).apply {
                        duration = 600L
                        interpolator = EasingInterpolator(1)
                        addUpdateListener(
                            PathPositionUpdateListener(fractionRef, view, positionBuffer, 1)
                        )
                        // The listener for kind 0 ignores every event, so each end event here
                        // animates at most one more contour.
                        addListener(LoopingAnimatorListener(0))
                        start()
                    }
                }
            }
        }
    }

    override fun onAnimationCancel(animation: Animator) {
    }
}
