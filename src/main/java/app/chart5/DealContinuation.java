/*
 * Holds the suspended state of DealStreamCollector.handleDealUpdate between resumptions: the deal
 * in progress, the last result and the label. On resumption it records the result and calls
 * handleDealUpdate again with a null deal, passing itself as the continuation.
 */
package app.chart5;

import app.selvovo.com.domain.models.DealItem;
import continuations.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class DealContinuation extends ContinuationImpl {
    public DealItem deal;
    public Object result;
    public int label;
    public final DealStreamCollector owner;

    public DealContinuation(DealStreamCollector dealStreamCollector, Continuation continuation) {
        super(continuation);
        this.owner = dealStreamCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks a resumption through this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.handleDealUpdate(null, this);
    }
}
