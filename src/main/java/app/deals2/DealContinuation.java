/*
 * Keeps the suspended state of TradeInteractor.refreshDeal, with the deal it was handling saved in
 * deal.
 */
package app.deals2;

import app.selvovo.com.domain.models.DealItem;

import app.cache.TradeInteractor;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DealContinuation extends ContinuationImpl {
    public final TradeInteractor source;
    public DealItem deal;
    public int label;
    public Object result;

    public DealContinuation(TradeInteractor source, ContinuationImpl continuation) {
        super(continuation);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Resuming records the value and sets label's sign bit so refreshDeal knows it is being
        // resumed. It then re-enters refreshDeal with a null deal argument.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return source.refreshDeal(null, this);
    }
}
