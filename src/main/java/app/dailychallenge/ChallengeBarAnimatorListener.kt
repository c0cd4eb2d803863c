/*
 * Writes each animation frame's float value into the challenge bar's stage scale at one index,
 * then redraws the bar.
 */
package app.dailychallenge

import android.animation.ValueAnimator
import app.selvovo.com.presentation.home.dailychallenges.daily.ChallengeBarView

class ChallengeBarAnimatorListener(private val challengeBar: ChallengeBarView, private val index: Int) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        with(challengeBar) {
            stageScales[index] = animator.animatedValue as Float
            invalidate()
        }
    }
}
