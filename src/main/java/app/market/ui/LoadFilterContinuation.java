/*
 * Carries the state of MarketplaceViewModel.fetchRareItems across suspensions. Resuming stores the
 * result and calls fetchRareItems again with the view model, null and itself.
 */
package app.market.ui;

import coroutines.Continuation2;

public final class LoadFilterContinuation extends Continuation2 {
    public Object result;
    public int label;
    public final MarketplaceViewModel viewModel;

    public LoadFilterContinuation(MarketplaceViewModel marketplaceViewModel, Continuation2 continuation2) {
        super(continuation2);
        this.viewModel = marketplaceViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit and keeps the low bits, so label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return MarketplaceViewModel.fetchRareItems(this.viewModel, null, this);
    }
}
