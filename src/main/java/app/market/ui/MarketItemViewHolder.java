/*
 * RecyclerView view holder that only wraps the given item view.
 */
package app.market.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class MarketItemViewHolder extends RecyclerView.ViewHolder {
    public MarketItemViewHolder(View view) {
        super(view);
    }
}
