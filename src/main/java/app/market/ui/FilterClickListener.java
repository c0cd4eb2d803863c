/*
 * Turns a click into one dispatch on the fragment's view model, picked by a fixed index. Cases 0
 * to 2 and the default send shared MarketFilter instances, while cases 3 to 5 each send a new
 * FilterAction wrapping a CustomizationFilter.
 */
package app.market.ui;

import android.view.View;

import app.selvovo.com.presentation.customization.CustomizationFragment;

/**
 * The index picks which event to send. Index 1 sends DEFAULT and index 2 RECENT, and any value
 * outside 0 to 5, including negatives, sends RARE.
 */
public final class FilterClickListener implements View.OnClickListener {
    /**
     * Final, so a listener sends the same event on every click.
     */
    public final int index;
    public final CustomizationFragment fragment;

    public FilterClickListener(CustomizationFragment customizationFragment, int i) {
        this.index = i;
        this.fragment = customizationFragment;
    }

    @Override
    public final void onClick(View view) {
        // The view model is looked up on the fragment at each click rather than stored; index 4,
        // for example, dispatches FilterAction(Purchases).
        switch (index) {
            case 0:
                fragment.getViewModel().dispatch(MarketFilter.FEATURED);
                return;
            case 1:
                fragment.getViewModel().dispatch(MarketFilter.DEFAULT);
                return;
            case 2:
                fragment.getViewModel().dispatch(MarketFilter.RECENT);
                return;
            case 3:
                fragment.getViewModel().dispatch(new FilterAction(CustomizationFilter.All));
                return;
            case 4:
                fragment.getViewModel().dispatch(new FilterAction(CustomizationFilter.Purchases));
                return;
            case 5:
                fragment.getViewModel().dispatch(new FilterAction(CustomizationFilter.Rare));
                return;
            default:
                fragment.getViewModel().dispatch(MarketFilter.RARE);
                return;
        }
    }
}
