/*
 * Requests a redraw of the GMView on every animation frame; all mode values, including ones
 * outside 0 to 3, call invalidate the same way.
 */
package map

import android.animation.ValueAnimator
import app.selvovo.com.presentation.dordevo.map.view.GMView

class ViewInvalidateListener(
    private val view: GMView,
    private val mode: Int
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (mode) {
            0 -> view.invalidate()
            1 -> view.invalidate()
            2 -> view.invalidate()
            3 -> view.invalidate()
            else -> view.invalidate()
        }
    }
}
