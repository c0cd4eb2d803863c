package trader

import android.view.View
import android.view.animation.Animation
import ui.binding.RatingFragmentBinding

/**
 * The rating host's transition listener (the lost class): the screen's view is drawn on a hardware layer while it
 * enters or leaves, and back on none when the animation ends.
 */
class RatingAnimationListener(private val enter: Boolean, private val binding: RatingFragmentBinding) :
    Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) = binding.root.setLayerType(View.LAYER_TYPE_HARDWARE, null)

    override fun onAnimationEnd(animation: Animation) = binding.root.setLayerType(View.LAYER_TYPE_NONE, null)

    override fun onAnimationRepeat(animation: Animation) = Unit
}
