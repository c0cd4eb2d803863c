package app.lobby;

import androidx.appcompat.app.f0_2;
import androidx.recyclerview.widget.RecyclerView;

public final class GridSpanSizeLookup extends f0_2 {
    public final RecyclerView recyclerView;

    public GridSpanSizeLookup(RecyclerView recyclerView) {
        super((byte) 0, 1);
        this.recyclerView = recyclerView;
    }

    @Override
    public final int l(int i) {
        // With no adapter attached, every position gets one span.
        RecyclerView.Adapter adapter = this.recyclerView.getAdapter();
        // Items of view type 1 take two spans, all others one.
        return (adapter != null ? adapter.getItemViewType(i) : 0) == 1 ? 2 : 1;
    }
}
