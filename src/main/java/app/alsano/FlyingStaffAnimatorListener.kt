package app.alsano

import android.animation.ValueAnimator
import android.graphics.Rect
import android.view.View

import app.selvovo.com.presentation.velvovia.BoardView
import app.selvovo.com.presentation.view.FlyingStaffOverlayView
import effects.FlyingStaffAnimation

import kotlin.jvm.internal.Ref

internal class FlyingStaffAnimatorListener(
    private val holder: Any,
    private val view: View,
    private val state: Any,
    private val type: Int,
) : ValueAnimator.AnimatorUpdateListener {

    /**
     * The type fixes what holder, view and state must be; a mismatched pairing throws
     * ClassCastException on the first frame.
     */
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (type) {
            0 -> {
                holder as Ref.FloatRef
                view as BoardView
                state as FloatArray
                holder.element = animation.animatedValue as Float
                // The animated Float is a fraction of the path length: 0.25 on a length-400 path
                // samples the point at distance 100.
                view.pathMeasure.getPosTan((holder.element * view.pathMeasure.length), state as FloatArray, null)
                view.selectorPosition.set((state as FloatArray)[0], state[1])
                view.invalidate()
            }
            else -> {
                holder as Rect
                view as FlyingStaffOverlayView
                state as FlyingStaffAnimation
                // On the final frame the rect is emptied rather than placed at endRect.
                if (animation.animatedFraction == 1f) {
                    holder.setEmpty()
                } else {
                    // The centre moves linearly from startRect toward endRect: centres 0 and 200
                    // at fraction 0.5 give an offset of 100.
                    val dx =
                        ((state as FlyingStaffAnimation).endRect.centerX() - state.startRect.centerX()) * animation.animatedFraction
                    val dy =
                        (state.endRect.centerY() - state.startRect.centerY()) * animation.animatedFraction
                    holder.set(state.startRect)
                    holder.offset(dx.toInt(), dy.toInt())
                    // An animated value of 1 keeps full size; 0.6 gives scale 0.4, insetting each
                    // side by 20% of width and height.
                    val scale = 1f - (animation.animatedValue as Float)
                    holder.inset(
                        (holder.width() * scale / 2).toInt(),
                        (holder.height() * scale / 2).toInt(),
                    )
                }
                view.invalidate()
            }
        }
    }
}
