/*
 * Carries the state of MarketplaceViewModel.fetchCommonItems across suspensions, including a saved
 * Pagination. Resuming stores the result and calls fetchCommonItems again with the view model,
 * null and itself.
 */
package app.market.ui;

import app.selvovo.game.Pagination;

import coroutines.Continuation2;

public final class LoadMarketContinuation extends Continuation2 {
    public Pagination pagination;
    public Object result;
    public int label;
    public final MarketplaceViewModel viewModel;

    public LoadMarketContinuation(MarketplaceViewModel marketplaceViewModel, Continuation2 continuation2) {
        super(continuation2);
        this.viewModel = marketplaceViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit and keeps the low bits, so label 2 becomes 0x80000002.
        this.label |= Integer.MIN_VALUE;
        return MarketplaceViewModel.fetchCommonItems(this.viewModel, null, this);
    }
}
