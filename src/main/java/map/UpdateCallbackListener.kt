/*
 * Forwards every animation frame to the callback; each mode value, known or not, makes the same
 * call.
 */
package map

import android.animation.ValueAnimator

class UpdateCallbackListener(
    private val callback: () -> Unit,
    private val mode: Int
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (mode) {
            0 -> callback()
            1 -> callback()
            2 -> callback()
            else -> callback()
        }
    }
}
