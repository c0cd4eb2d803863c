/*
 * Draws group headers and row dividers over a RecyclerView whose adapter supplies a group name for
 * each position. getItemOffsets and onDrawOver both ask isGroupStart, so space is reserved exactly
 * where a header is later painted. In list mode a group starts when the name differs from the
 * previous row's name; otherwise it is compared with the row three positions back. onDrawOver
 * first paints dividers above rows that do not start a group, then paints headers with the top one
 * pinned to the canvas top, and finally reports the pinned group's name through
 * onStickyHeaderChanged.
 */
package app.selvovo.coins

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.selvovo.com.R
import kotlin.math.max

class GroupHeaderDecoration(
    mContext: Context,
    private val mAdapter: GroupProvider,
    private val isList: Boolean) : RecyclerView.ItemDecoration() {

    /**
     * Called on every onDrawOver pass, even when the name is unchanged; it receives an empty
     * string when no visible child has an adapter position.
     */
    var onStickyHeaderChanged: ((String)->Unit)? = null

    private val textBounds = Rect()
    private val headerHeight = mContext.resources.getDimensionPixelOffset(R.dimen._20sdp)
    private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = mContext.getColor(R.color.currency_pair_header_background)
        style = Paint.Style.FILL
    }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = mContext.getColor(R.color.currency_pair_header_text)
        textSize = mContext.resources.getDimensionPixelOffset(R.dimen._12sdp).toFloat()
        textAlign = Paint.Align.LEFT
        isFakeBoldText = true
    }

    private val dividerDrawable = ColorDrawable(Color.parseColor("#1A979797"))
    private val dividerHeight = mContext.resources.getDimensionPixelOffset(R.dimen._1sdp)
    private val textStart = mContext.resources.getDimensionPixelOffset(R.dimen._14sdp)

    /**
     * Position 0 always starts a group. In grid mode a negative look-back index gives null, which
     * never equals a name, so positions 0 to 2 all start groups; position 5 starts one only if
     * position 2 has a different name.
     */
    private fun isGroupStart(position: Int, groupName: String) =
            if(position == 0) true else
                (if (isList) mAdapter.getGroup(position - 1)
                else (position - 3).run {
                        if(this < 0) null else mAdapter.getGroup(this)
                }) != groupName


    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        if (position < 0) {
            super.getItemOffsets(outRect, view, parent, state)
            return
        }

        val groupName = mAdapter.getGroup(position)
        // A group start gets headerHeight plus the view's translationY as top space, truncated by
        // toInt; 48 + 3.7 gives 51. Other rows get no extra space.
        val offset = if (isGroupStart(position, groupName)) {
            headerHeight + view.translationY
        } else 0f
        outRect.set(0, offset.toInt(), 0, 0)
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // Рисуем линию разделителя
        val childCount = parent.childCount
        // First pass: a dividerHeight-tall strip across the full width at the top of each child
        // that does not start a group, shifted by its translationY.
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)

            // A child with no adapter position is skipped.
            if (position < 0) {
                super.onDraw(c, parent, state)
                continue
            }

            val groupName = mAdapter.getGroup(position)

            if (!isGroupStart(position, groupName)) {
                dividerDrawable.setBounds(
                    0,
                    (child.top + child.translationY).toInt(),
                    parent.width,
                    (child.top + child.translationY + dividerHeight).toInt()
                )
                dividerDrawable.draw(c)
            }
        }

        // isFirst forces a header for the topmost visible child even in the middle of a group,
        // which keeps a header visible at the top.
        var isFirst = true
        var previousHeaderText = ""

        val childCount1 = parent.childCount
        for (i in 0 until childCount1) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)

            if (position < 0) {
                super.onDraw(c, parent, state)
                continue
            }

            val groupName = mAdapter.getGroup(position)

            if (isGroupStart(position, groupName) || isFirst) {
                textPaint.getTextBounds(groupName, 0, groupName.length, textBounds)

                // Рассчитываем позицию и видимость фона заголовка
                val left = 0f
                val right = c.width.toFloat()
                // With headerHeight 40, a child at top 100 gets the band 60..100. At top 10 or -30
                // the band clamps to 0..40 and stays pinned.
                val headerTop = max(child.top + child.translationY - headerHeight, 0f)
                val headerBottom = max(child.top + child.translationY, headerHeight.toFloat())
                // The top visible child's header, then the last one clamped to 0 (pinned), becomes the
                // reported text.
                if (headerTop == 0f || isFirst) previousHeaderText = groupName

                c.drawRect(left, headerTop, right, headerBottom, backgroundPaint)
                // The baseline centres the text in the band: the band's midpoint minus half of
                // ascent plus descent. headerHeight / 2 is integer division.
                c.drawText(
                    groupName,
                    textStart.toFloat(),
                    headerBottom - headerHeight / 2 -
                            (textPaint.fontMetrics.ascent + textPaint.fontMetrics.descent) / 2,
                    textPaint
                )
                isFirst = false
            }
        }

        // Report the group whose header is pinned at the top
        onStickyHeaderChanged?.invoke(previousHeaderText)
    }


}
