package scroll

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Keeps a list at its top while rows arrive above it (the lost observer the closed deals list registers): when rows
 * are inserted at the start and the first row was in view, the list scrolls back to the first row.
 */
class SmoothScrollObserver(private val layoutManager: LinearLayoutManager) : RecyclerView.AdapterDataObserver() {
    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
        if (positionStart == 0 && layoutManager.findFirstVisibleItemPosition() == 0) layoutManager.scrollToPosition(0)
    }
}
