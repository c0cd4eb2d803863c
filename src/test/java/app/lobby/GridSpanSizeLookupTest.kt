/*
 * Checks GridSpanSizeLookup on a real RecyclerView with a two-column GridLayoutManager. The lookup
 * is built from the list before the adapter is attached, yet it still answers from that adapter's
 * view types.
 */
package app.lobby

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The lobby grid gives its wide tiles (view type 1) both columns and every other tile one. */
@RunWith(RobolectricTestRunner::class)
class GridSpanSizeLookupTest {
    /**
     * Minimal adapter: the count and view types come from the array, holders wrap a bare View, and
     * binding does nothing, since only the types are read.
     */
    private class Tiles(private val types: IntArray) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = types.size
        override fun getItemViewType(position: Int) = types[position]
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            object : RecyclerView.ViewHolder(View(parent.context)) {}
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
    }

    @Test
    fun wideTilesTakeBothColumnsOfTheGrid() {
        val list = RecyclerView(RuntimeEnvironment.getApplication())
        val grid = GridLayoutManager(list.context, 2)
        grid.spanSizeLookup = GridSpanSizeLookup(list)
        list.layoutManager = grid
        list.adapter = Tiles(intArrayOf(1, 0, 0, 1))

        assertEquals(listOf(2, 1, 1, 2), (0..3).map { grid.spanSizeLookup.getSpanSize(it) })
        // Position 0 fills both columns and position 1 takes column 0, so position 2 lands in
        // column index 1.
        assertEquals(1, grid.spanSizeLookup.getSpanIndex(2, 2))
    }

    @Test
    fun withoutAnAdapterEveryPositionTakesOneColumn() {
        val list = RecyclerView(RuntimeEnvironment.getApplication())

        // With no adapter there is no view type to read, and the lookup falls back to a single
        // column.
        assertEquals(1, GridSpanSizeLookup(list).getSpanSize(0))
    }
}
