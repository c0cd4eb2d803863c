/*
 * Updates the reconnect animations on each frame. Index 0 copies the animated float into the
 * circle progress view. Any other index shows the animated integer as that many dots, so 3 gives
 * "..." and 0 an empty string. Both throw once the fragment's binding is null.
 */
package internetconnection

import databinding.InternetConnectionFragmentBinding

class InternetConnectionAnimatorListener(
    val receiver: app.selvovo.com.presentation.dialogs.internetconnection.InternetConnectionFragment,
    val index: Int
) : android.animation.ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: android.animation.ValueAnimator) {
        when(index) {
            0 -> kotlin.run { (receiver.binding!! as InternetConnectionFragmentBinding).ivCircleProgress.progress = (animation.animatedValue as kotlin.Float) }
            else -> kotlin.run { (receiver.binding!! as InternetConnectionFragmentBinding).tvDots.text = kotlin.Array((animation.animatedValue as kotlin.Int)) { "." }.joinToString(separator = "") }
        }
    }
}
