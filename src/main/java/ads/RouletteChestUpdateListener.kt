/*
 * Updates one of two targets each frame, chosen by kind. Kind 0 treats the target as a
 * RouletteView and spins its wheel and pointer. Any other kind treats the target as a
 * ChestFragment and scales its hand image by the animated value.
 */
package ads

import android.animation.ValueAnimator
import app.selvovo.com.presentation.home.lobby.dialogs.reward.roulette.RouletteView
import app.selvovo.com.presentation.marketplace.chest.ChestFragment
import ui.binding.ChestLayoutBinding

class RouletteChestUpdateListener(
    private val target: Any,
    private val startOffset: Float,
    private val amount: Float,
    private val kind: Int
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (kind) {
            0 -> {
                val view = target as RouletteView
                // At fraction 1 the wheel reaches -(1440 + startOffset), for example -1470 when
                // startOffset is 30. At the same point the pointer reaches amount.
                view.wheelRotation = -(1440f + startOffset) * animation.animatedFraction
                view.pointerRotation = amount * animation.animatedFraction
                view.invalidate()
            }

            else -> {
                val view = ((target as ChestFragment).binding!! as ChestLayoutBinding).ivHand
                view.translationY = startOffset
                val scale = animation.animatedValue as Float
                view.scaleX = scale
                view.scaleY = scale
                // With the pivot at (amount, 0), the image scales from its top edge at x = amount.
                view.pivotY = 0f
                view.pivotX = amount
            }
        }
    }
}
