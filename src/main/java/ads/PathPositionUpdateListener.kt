/*
 * Moves the roulette pointer along the view's path while a float animator runs. Each frame treats
 * the animated value as a fraction of the path length, reads the point there into the shared
 * buffer, stores it as the pointer position and redraws. Both kinds do the same thing.
 */
package ads

import android.animation.ValueAnimator
import app.selvovo.com.presentation.home.lobby.dialogs.reward.roulette.RouletteView
import kotlin.jvm.internal.Ref

class PathPositionUpdateListener(
    private val fractionRef: Ref.FloatRef,
    private val view: RouletteView,
    private val positionBuffer: FloatArray,
    private val kind: Int
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (kind) {
            0 -> {
                fractionRef.element = animation.animatedValue as Float
                val pathMeasure = view.pathMeasure!!
                // Distance is fraction times length: 0.25 of a 400-unit contour gives 100. No
                // tangent is requested, so only the two buffer slots are written. pathMeasure must
                // be set, or the !! throws.
                pathMeasure.getPosTan(
                    fractionRef.element * pathMeasure.length,
                    positionBuffer,
                    null
                )
                view.pointerX = positionBuffer[0]
                view.pointerY = positionBuffer[1]
                view.invalidate()
            }

            else -> {
                fractionRef.element = animation.animatedValue as Float
                val pathMeasure = view.pathMeasure!!
                pathMeasure.getPosTan(
                    fractionRef.element * pathMeasure.length,
                    positionBuffer,
                    null
                )
                view.pointerX = positionBuffer[0]
                view.pointerY = positionBuffer[1]
                view.invalidate()
            }
        }
    }
}
