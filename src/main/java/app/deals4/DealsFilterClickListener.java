/*
 * Sends clicks on the deals list to the host's DealsViewModel. Index 0 opens the info action, and
 * indices 1 to 4 set the filter to ALL, TRADE, WEEK or PROCESSED. The view model is fetched from
 * the host on every click, so a listener built early still reaches the current one.
 */
package app.deals4;

import android.view.View;

import app.selvovo.com.domain.models.DealsFilter;

public final class DealsFilterClickListener implements View.OnClickListener {

    public final DealsOpenedListFragment host;
    public final int filterIndex;

    public DealsFilterClickListener(DealsOpenedListFragment fragment, int index) {
        this.filterIndex = index;
        this.host = fragment;
    }

    @Override
    public final void onClick(View view) {
        // filterIndex is fixed at construction, so a given listener always does the same action.
        switch (filterIndex) {
            case 0:
                host.getViewModel().onInfoClick();
                return;
            case 1: {
                DealsViewModel viewModel = host.getViewModel();
                // If the host returns null, getClass() throws NullPointerException here before
                // setFilter is called.
                viewModel.getClass();
                viewModel.setFilter(DealsFilter.ALL);
                return;
            }
            case 2: {
                DealsViewModel viewModel = host.getViewModel();
                viewModel.getClass();
                viewModel.setFilter(DealsFilter.TRADE);
                return;
            }
            case 3: {
                DealsViewModel viewModel = host.getViewModel();
                viewModel.getClass();
                viewModel.setFilter(DealsFilter.WEEK);
                return;
            }
            case 4: {
                DealsViewModel viewModel = host.getViewModel();
                viewModel.getClass();
                viewModel.setFilter(DealsFilter.PROCESSED);
                return;
            }
            // This repeats case 0, so a negative index or one above 4 falls back to the info
            // action and does not throw.
            default:
                host.getViewModel().onInfoClick();
                return;
        }
    }
}
