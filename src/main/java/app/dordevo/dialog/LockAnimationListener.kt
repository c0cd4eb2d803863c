/*
 * Redraws the lock view on every animator frame by invalidating it, so its next draw reflects the
 * animation's current value.
 */
package app.dordevo.dialog

import android.animation.ValueAnimator
import app.selvovo.com.presentation.dordevo.map.opened.LockView

class LockAnimationListener(
    private val target: LockView,
    private val branch: Int
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (branch) {
            0 -> target.invalidate()
            else -> target.invalidate()
        }
    }
}
