package ixviren

import android.animation.ValueAnimator
import wheel.ViewAnimationUpdater
import app.selvovo.com.presentation.marketplace.models.Chest
import app.selvovo.com.presentation.marketplace.views.LevelProgressBarView
import interpolation.IndexedInterpolator
import kotlin.jvm.internal.Ref

/**
 * Advances a level progress bar while an animation runs.
 * Moves on to the next level whenever the current one fills up and updates the progress otherwise.
 */
class LevelProgressAnimator(
        val progressRange: Int,
        val baseProgress: Int,
        val lastProgress: Ref.IntRef,
        val currentLevel: Ref.ObjectRef<Chest.Prize.Thing.Level>,
        val levelIndex: Ref.IntRef,
        val levels: ArrayList<Chest.Prize.Thing.Level>,
        val progressBar: LevelProgressBarView,
        val onLevelUp: () -> Unit,
        val targetBar: LevelProgressBarView
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val animatedProgress = (animation.animatedFraction * progressRange).toInt()
        // Progress into the current level: lastProgress holds what earlier levels used up.
        // Example: base 10, fraction 0.5 of range 100, lastProgress 40 gives 10 + 50 - 40 = 20.
        val currentProgress = baseProgress + animatedProgress - lastProgress.element

        if (currentProgress >= currentLevel.element.bonus) {
            // Level up
            val nextLevel = levels.getOrNull(++levelIndex.element) ?: return

            currentLevel.element = nextLevel

            // Animate progress bar pulse
            val pulseAnimator = ValueAnimator.ofFloat(0f, 1f, 1f)
            pulseAnimator.addUpdateListener(ViewAnimationUpdater(progressBar, 15))
            pulseAnimator.duration = 300L
            pulseAnimator.interpolator = IndexedInterpolator(1)
            // One repeat in REVERSE mode plays forward then back, 600 ms in total.
            pulseAnimator.repeatCount = 1
            pulseAnimator.repeatMode = ValueAnimator.REVERSE
            pulseAnimator.start()
            progressBar.pulseAnimator = pulseAnimator

            // Notify level up
            onLevelUp()

            // Reset target bar
            targetBar.maxProgress = currentLevel.element.bonus
            targetBar.currentProgress = 0
            targetBar.level = currentLevel.element.rank
            // Adds the whole currentProgress, so progress beyond the bonus is not carried into the
            // new level, which starts at zero.
            lastProgress.element += currentProgress
        } else {
            // Update current level progress
            targetBar.currentProgress = currentProgress
        }
    }
}
