package app.market.ui;

import android.view.View;

import androidx.recyclerview.widget.i2_2;

/**
 * Only forwards the view to the superclass constructor and keeps no state.
 */
public final class MarketItemViewHolder extends i2_2 {
    public MarketItemViewHolder(View view) {
        super(view);
    }
}
