package ads

import android.animation.Animator

class LoopingAnimatorListener(
    private val kind: Int
) : Animator.AnimatorListener {

    private var cancelled = false

    override fun onAnimationStart(animation: Animator) {
        cancelled = false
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
        // Any kind other than 0 restarts the animator when it ends without being cancelled,
        // so it plays again until cancelled; kind 0 ignores every event.
        when (kind) {
            0 -> Unit
            else -> if (!cancelled) animation.start()
        }
    }

    override fun onAnimationCancel(animation: Animator) {
        cancelled = true
        when (kind) {
            0 -> Unit
            else -> Unit
        }
    }
}
