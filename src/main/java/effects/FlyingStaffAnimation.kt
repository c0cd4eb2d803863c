/*
 * Holds the state for one flying-staff run: the drawables, the target key, the animators and the
 * rectangles they draw into.
 */
package effects

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.graphics.Rect
import android.graphics.drawable.Drawable
import androidx.compose.runtime.w1_2
import app.selvovo.com.presentation.view.FlyingStaffOverlayView

class FlyingStaffAnimation(
    val view: FlyingStaffOverlayView,
    val onEnd: w1_2
) {
    var endDrawable: Drawable? = null
    var startDrawable: Drawable? = null
    var targetKey: String = ""
    val animatorSet = AnimatorSet()
    val pulseAnimator: ValueAnimator = ValueAnimator.ofFloat(1.3f, 1f)
    /**
     * Allocates view.maxEntries empty Rects up front; the starter gives entry i's animator
     * rects[i].
     */
    val rects = ArrayList<Rect>(view.maxEntries).apply { repeat(view.maxEntries) { this.add(Rect()) } }
    val startRect = Rect()
    val endRect = Rect()
}
