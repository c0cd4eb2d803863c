/*
 * Keeps the suspended state of MarketplaceViewModel.observeSection; on resume it stores the
 * result, sets label's sign bit, and re-enters observeSection with itself so it continues from its
 * saved step.
 */
package marketplace;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ViewModelContinuation extends ContinuationImpl {
    public ViewModelContinuation(MarketplaceViewModel marketplaceViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.owner = marketplaceViewModel;
    }

    public final MarketplaceViewModel owner;
    
    public Object result;
    
    public int label;
    

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return MarketplaceViewModel.observeSection(this.owner, this);
    }
}
