/*
 * Resume state for TradeInteractor.refreshDeal, holding one saved object in first while the call
 * is suspended.
 */
package app.deals2;

import app.cache.TradeInteractor;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {
    public final TradeInteractor fetcher;
    public Object first;
    public Object result;
    public int label;

    public FetchContinuation(TradeInteractor fetcher, ContinuationImpl continuation) {
        super(continuation);
        this.fetcher = fetcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stores the outcome and flags label's sign bit so the re-entered refreshDeal sees a
        // resumption. It then calls refreshDeal with this continuation.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return fetcher.refreshDeal(null, this);
    }
}
