/*
 * A bold text view that also acts as a layout element. It reports its measured size, plus a rect
 * placed at fixed pixel offsets from the origin, so it must be measured before these are read.
 */
package app.chart5

import android.content.Context
import android.graphics.Rect
import android.graphics.Typeface
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView
import app.selvovo.com.R
import chart.layout.LayoutElement

class LegendTextView(context: Context) : AppCompatTextView(context, null, 0), LayoutElement {
    val bounds = Rect()

    val offsetY: Int
    val offsetX: Int

    init {
        offsetY = context.resources.getDimensionPixelOffset(R.dimen._2sdp)
        offsetX = context.resources.getDimensionPixelOffset(R.dimen._3sdp)
        val padding = context.resources.getDimensionPixelOffset(R.dimen._2sdp)
        val textSize = context.resources.getDimensionPixelOffset(R.dimen._5sdp)
        val textSize2 = context.resources.getDimensionPixelSize(R.dimen._10sdp)

        // The first call sets top and bottom padding. The second keeps those and sets left and
        // right padding to three times that value.
        setPadding(paddingLeft, padding, paddingRight, padding)
        setPadding(padding * 3, paddingTop, padding * 3, paddingBottom)
        // The size is given in raw pixels, since the dimension is already converted to pixels.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize2.toFloat())
        setTypeface(Typeface.DEFAULT_BOLD)
    }

    override fun getLayoutWidth(): Int {
        return measuredWidth
    }

    override fun getLayoutHeight(): Int {
        return measuredHeight
    }

    override fun getLayoutRect(): Rect {
        val left = offsetX
        val top = offsetY
        // The same Rect is reused and returned. For example, offsets 6 and 4 with a measured size
        // of 100x30 give left 6, top 4, right 106, bottom 34.
        bounds[left, top, left + measuredWidth] = top + measuredHeight
        return bounds
    }

    override fun arrange(left: Int, top: Int, right: Int, bottom: Int) {
        throw NullPointerException()
    }
}
