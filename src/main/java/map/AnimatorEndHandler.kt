/*
 * Chains map animations when one ends: mode 0 follows the zoom animator, other modes follow the
 * points animator, and both check zoomedIn.
 */
package map

import android.animation.Animator

class AnimatorEndHandler(
    private val owner: MapAnimator,
    private val mode: Int
) : (Animator) -> Unit {
    override fun invoke(animator: Animator) {
        when (mode) {
            0 -> {
                if (owner.zoomedIn) {
                    owner.focused = null
                } else {
                    owner.pointsAnimator.start()
                }
            }
            else -> {
                if (owner.zoomedIn) {
                    // The reversed zoom ends again in mode 0, which then clears focus.
                    owner.zoomAnimator.reverse()
                    owner.translateAnimator.reverse()
                }
            }
        }
    }
}
