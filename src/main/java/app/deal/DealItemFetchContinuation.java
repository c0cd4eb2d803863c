/*
 * Holds the state of a suspended EventCollector.onDealUpdated call, with a DealItem field
 * alongside the resume value. On resume it sets the sign bit of flags and re-enters onDealUpdated
 * with a null deal and this object.
 */
package app.deal;

import app.selvovo.com.domain.models.DealItem;

import app.selvovo.chart.EventCollector;

public final class DealItemFetchContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public DealItem deal;
    public Object result;
    public int flags;
    public final EventCollector repository;

    public DealItemFetchContinuation(EventCollector eventCollector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.repository = eventCollector;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.flags |= Integer.MIN_VALUE;
        return this.repository.onDealUpdated((DealItem) null, this);
    }
}
