package ads

import android.animation.Animator

class LoopingAnimatorListener(
    private val kind: Int
) : Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) {
        when (kind) {
            0 -> Unit
            else -> Unit
        }
    }

    override fun onAnimationRepeat(animation: Animator) {
        when (kind) {
            0 -> Unit
            else -> Unit
        }
    }

    override fun onAnimationEnd(animation: Animator) {
        // Any kind other than 0 restarts the animator when it ends, so it plays again
        // indefinitely; kind 0 ignores every event.
        when (kind) {
            0 -> Unit
            else -> animation.start()
        }
    }

    override fun onAnimationCancel(animation: Animator) {
        when (kind) {
            0 -> Unit
            else -> Unit
        }
    }
}
