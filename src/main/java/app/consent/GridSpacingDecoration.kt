/*
 * Adds spacing after each item of a LinearLayoutManager-based list: on the right for horizontal
 * lists and at the bottom for vertical ones. For grids, it then resets the sides of items at even
 * positions.
 */
package app.consent

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class GridSpacingDecoration(
    private val horizontalSpacing: Int,
) : RecyclerView.ItemDecoration() {
    private val verticalSpacing: Int = horizontalSpacing

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        // GridLayoutManager extends LinearLayoutManager, so grids also pass through this branch
        // before the grid rule below.
        val layoutManager =
            when (val manager = parent.layoutManager) {
                is LinearLayoutManager -> manager
                else -> null
            }

        if (layoutManager != null) {
            // The last item of a horizontal list gets no trailing spacing
            val isLastHorizontalItem =
                layoutManager.orientation == RecyclerView.HORIZONTAL &&
                    parent.getChildAdapterPosition(view) + 1 == (parent.adapter?.itemCount ?: 0)

            if (!isLastHorizontalItem) {
                when (layoutManager.orientation) {
                    // The view's current translation is added to the spacing; with spacing 16 and
                    // translationY 4, a vertical item gets a bottom offset of 20.
                    RecyclerView.HORIZONTAL -> view.translationX.toInt()
                    RecyclerView.VERTICAL -> view.translationY.toInt()
                    else -> 0
                }.let {
                    val x = it + horizontalSpacing
                    val y = it + verticalSpacing

                    when (layoutManager.orientation) {
                        RecyclerView.HORIZONTAL -> outRect.right = x
                        RecyclerView.VERTICAL -> outRect.bottom = y
                    }
                }
            }
        }

        when (parent.layoutManager) {
            is GridLayoutManager -> {
                // Even layout positions get right spacing and zero left, replacing the right
                // offset set above. With two spans these are the first column, for example
                // positions 0, 2 and 4.
                if (parent.getChildLayoutPosition(view) % 2 == 0) {
                    outRect.right = horizontalSpacing
                    outRect.left = 0
                }
            }
        }
    }
}
