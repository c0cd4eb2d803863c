/*
 * Span-size rule for a GridLayoutManager that reads view types from the RecyclerView's current
 * adapter.
 */
package app.lobby;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class GridSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final RecyclerView recyclerView;

    public GridSpanSizeLookup(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public final int getSpanSize(int i) {
        // The adapter is fetched on each call, so swapping adapters takes effect at once; with no
        // adapter every position gets one span.
        RecyclerView.Adapter adapter = this.recyclerView.getAdapter();
        // Items of view type 1 take two spans, all others one.
        return (adapter != null ? adapter.getItemViewType(i) : 0) == 1 ? 2 : 1;
    }
}
