/*
 * Switches a horizontal linear layout to vertical once its first child's text would not fit on one
 * line.
 */
package app.selvovo.com.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView

class AutoLinearLayout(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(
    context,
    attrs,
    0
) {

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        if (orientation == HORIZONTAL) {
            // The first child must be a TextView or this cast throws. A width of 0 before the
            // first measure skips the check, and once the layout is vertical it never switches
            // back.
            val tv = getChildAt(0) as TextView
            if (tv.width > 0) {
                val needToWrapLines = tv.paint.measureText(tv.text.toString()) > (tv.width - (tv.paddingLeft + tv.paddingRight))
                if (needToWrapLines) {
                    orientation = VERTICAL
                }
            }
        }
        super.onLayout(changed, l, t, r, b)
    }
}
