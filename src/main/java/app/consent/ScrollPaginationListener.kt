/*
 * Calls back on every scroll while the last visible item is within threshold of the end, so
 * callers must ignore repeated calls.
 */
package app.consent

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class ScrollPaginationListener(
    private val threshold: Int,
    private val callback: () -> Unit,
) : RecyclerView.OnScrollListener() {
    override fun onScrolled(
        recyclerView: RecyclerView,
        dx: Int,
        dy: Int,
    ) {
        super.onScrolled(recyclerView, dx, dy)

        val manager = recyclerView.layoutManager as LinearLayoutManager
        val itemCount = manager.findLastVisibleItemPosition()

        // With 20 items and threshold 5, this fires once position 16 is visible, but not at
        // position 15.
        if (itemCount > manager.itemCount - threshold) {
            callback.invoke()
        }
    }
}
