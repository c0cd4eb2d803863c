package app.selvovo.com.presentation.view

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

/**
 * The overlay the shop's money flies over (the class was lost): the shop screen hands it the flying controller's lock
 * state, and while locked it takes the touches meant for the views under it; money flies over it as a small dot.
 */
class FlyingStaffOverlayView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    fun setLockUI(locked: Boolean) {
        isClickable = locked
    }

    /** Moves a dot from the centre of [from] to the centre of [to] (screen bounds), then drops it. */
    fun fly(from: Rect, to: Rect) {
        val origin = IntArray(2).also { getLocationOnScreen(it) }
        val dot = View(context).apply { setBackgroundResource(android.R.drawable.presence_online) }
        addView(dot, LayoutParams(DOT, DOT))
        dot.x = (from.centerX() - origin[0] - DOT / 2).toFloat()
        dot.y = (from.centerY() - origin[1] - DOT / 2).toFloat()
        dot.animate().x((to.centerX() - origin[0] - DOT / 2).toFloat()).y((to.centerY() - origin[1] - DOT / 2).toFloat())
            .withEndAction { removeView(dot) }.start()
    }

    private companion object {
        const val DOT = 24
    }
}
