package app.alsano

import android.animation.ValueAnimator
import android.graphics.Rect
import android.view.View

import app.selvovo.com.presentation.velvovia.BoardView
import app.selvovo.com.presentation.view.FlyingStaffOverlayView

import kotlin.jvm.internal.Ref

internal class FlyingStaffAnimatorListener(
    private val holder: Any,
    private val view: View,
    private val state: Any,
    private val type: Int,
) : ValueAnimator.AnimatorUpdateListener {

    /**
     * The type fixes what holder, view and state must be; a mismatched pairing throws
     * ClassCastException on the first frame. Type 0 moves the board's selector along its path; the
     * flying coins' type (1, from effects.FlyingStaffAnimationStarter) stands out of the build in
     * FlyingStaffAnimatorListenerFlyingKind.kt, as its animation and starter do.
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
        }
    }
}
