/*
 * Drives image transforms from a ValueAnimator's current value, and flag selects what context is.
 * With flag 0, context must be a ScratchFragment, and its scratch image slides sideways. With any
 * other flag, context must be an array of ImageViews, and each one scales by the same value. Both
 * branches put the pivot at the top edge, at x = size.
 */
package app.scratch

import android.animation.ValueAnimator
import android.widget.ImageView
import app.selvovo.com.presentation.scratch.ScratchFragment
import ui.binding.ScratchFragmentBinding

class ScratchAnimatorListener(
    val context: Any,
    val size: Float,
    val flag: Int
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(
        animation: ValueAnimator
    ) {
        when(flag) {
            0 -> {
                // The fragment's binding must be non-null here, or !! throws.
                val scratchImage = ((context as ScratchFragment).binding!! as ScratchFragmentBinding).content.scratchImage as ImageView
                val value = animation.animatedValue as Float
                // The animated value is a factor of size; for example, 0.5 with size 200 moves the
                // image 100 pixels.
                scratchImage.translationX = value * size
                scratchImage.pivotY = 0f
                scratchImage.pivotX = size
            }
            else -> {
                // The loop runs once per frame; an empty array changes nothing.
                for (image: ImageView in context as Array<ImageView>) {
                    val value = animation.animatedValue as Float
                    // Width and height get the same factor, so each image keeps its aspect ratio.
                    image.scaleX = value
                    image.scaleY = value
                    image.pivotY = 0f
                    image.pivotX = size
                }
            }
        }
    }
}
