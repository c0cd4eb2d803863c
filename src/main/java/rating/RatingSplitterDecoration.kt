/*
 * Marks each place where the rating list's positions stop running in sequence. getItemOffsets
 * reserves a band above every item that isGroupStart picks, and onDrawOver paints a dashed line
 * and a centred splitter icon into that band. Both methods read the adapter's items by adapter
 * position, so those items must match what the RecyclerView shows.
 */
package rating

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.selvovo.com.R

class RatingSplitterDecoration(
    mContext: Context, mAdapter: RatingAdapter
) : RecyclerView.ItemDecoration() {

    private val adapter: RatingAdapter = mAdapter
    /**
     * Height of the band reserved above a group start; spacing is added to it.
     */
    private val headerHeight: Int = mContext.resources.getDimensionPixelOffset(R.dimen._24sdp)

    private val dividerSpacing: Int
    private val dividerHeight: Int

    private val dividerPaint: Paint
    private val splitterDrawable: Drawable? = mContext.getDrawable(R.drawable.ic_rating_splitter)
    /**
     * Same dimension as headerHeight, so the icon, centred on the line, runs from the band's top
     * down to about dividerSpacing above the child.
     */
    private val splitterSize: Float = mContext.resources.getDimensionPixelOffset(R.dimen._24sdp).toFloat()

    init {
        // Dash and gap have the same length, so drawn and blank segments alternate evenly.
        var dashSize = mContext.resources.getDimensionPixelOffset(R.dimen._3sdp).toFloat()
        dividerPaint = Paint().apply {
            color = Color.rgb(189, 190, 203)
            style = Paint.Style.FILL
            pathEffect = DashPathEffect(floatArrayOf(dashSize, dashSize), 0f)
        }

        var mPaintHead = Paint(Paint.ANTI_ALIAS_FLAG)
        var mPaintBackground = Paint(Paint.ANTI_ALIAS_FLAG)// antialias
        mPaintBackground.apply {
            color = Color.parseColor("#DFDFDF")
        }
        mPaintHead.apply {
            color = Color.parseColor("#333333")
            textSize = mContext.resources.getDimensionPixelOffset(R.dimen._14sdp).toFloat()
            textAlign = Paint.Align.LEFT
        }
        var mBounds = Rect()

        dividerHeight = mContext.resources.getDimensionPixelOffset(R.dimen._1sdp)
        dividerSpacing = mContext.resources.getDimensionPixelOffset(R.dimen._3sdp)
    }

    // A new group starts where the place does not follow the previous item's place
    fun isGroupStart(i: Int): Boolean {
        // A missing previous item counts as place 0, so index 0 starts a group only if its
        // position is not 1. E.g. positions 1, 2, 3, 10 mark only index 3.
        val previousPlace = adapter.items.getOrNull(i - 1)?.position ?: 0
        val currentPlace = adapter.items.getOrNull(i)?.position ?: 0
        return previousPlace + 1 != currentPlace
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView,
        state: RecyclerView.State) {
        val pos = parent.getChildAdapterPosition(view)
        // NO_POSITION (-1) comes back for a view with no adapter position, and such views get the
        // default zero offsets.
        if (pos < 0) return super.getItemOffsets(outRect, view, parent, state)
        val topMargin = if (isGroupStart(pos)) {
            // The child's translationY is added and then truncated to Int; e.g. with headerHeight
            // 48 and spacing 6 px, a child at rest gets a top margin of 54.
            headerHeight + dividerSpacing + view.translationY
        } else 0f
        outRect.set(0, topMargin.toInt(), 0, 0)
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // Only attached children are visited, so splitters are drawn only for group starts on
        // screen, and they are painted after the items, on top of them.
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val pos = parent.getChildAdapterPosition(child)
            if (pos < 0) continue
            if (isGroupStart(pos)) {
                // With headerHeight 48 and spacing 6, midY is 30 px above the child's top, inside
                // the 54 px band.
                val midY = child.top - headerHeight / 2 - dividerSpacing
                val midX = c.width / 2f
                c.drawLine(0f, midY - dividerHeight / 2 + child.translationY, c.width.toFloat(), midY + dividerHeight / 2 + child.translationY, dividerPaint)

                if (splitterDrawable != null) {
                    // The single drawable gets new bounds before each draw, so one instance serves
                    // every group start in the pass.
                    splitterDrawable.setBounds(
                        (midX - splitterSize / 2).toInt(), (midY - splitterSize / 2).toInt(), (midX + splitterSize / 2).toInt(),
                        (midY + splitterSize / 2).toInt())
                }

                splitterDrawable?.draw(c)
            }
        }
    }
}
