/*
 * Keeps the suspended state of MarketplaceViewModel.ensureEnoughMoney; on resume it stores the
 * result, sets label's sign bit, and re-enters that method with 0.0 and null while the saved rate
 * waits in rate.
 */
package marketplace;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RateContinuation extends ContinuationImpl {
    public RateContinuation(MarketplaceViewModel marketplaceViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.owner = marketplaceViewModel;
    }
    public final MarketplaceViewModel owner;

    public double rate;
    public Object result;

    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return MarketplaceViewModel.ensureEnoughMoney(this.owner, 0.0, null, this);
    }
}
