package app.bonus.daily

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** The daily bonus grid's lost spacing: half of [spacing] on each side of every day, so neighbours are [spacing] apart. */
class GridSpacingItemDecoration(private val spacing: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(spacing / 2, spacing / 2, spacing / 2, spacing / 2)
    }
}
