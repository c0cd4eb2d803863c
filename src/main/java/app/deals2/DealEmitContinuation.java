/*
 * Carries UiStateCollector.emit across suspensions, saving the flow collector, the current deal
 * and the loop index it needs to continue.
 */
package app.deals2;

import app.selvovo.com.domain.models.DealItem;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.flow.FlowCollector;

import certificates.UiStateCollector;

public final class DealEmitContinuation extends ContinuationImpl {
    public final UiStateCollector collector;
    public FlowCollector deals;
    public DealItem deal;
    public int index;
    public int label;
    public Object value;

    public DealEmitContinuation(UiStateCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Keeps the resumed value and marks label with its sign bit as a resumption. It then calls
        // emit again, passing null for the item and this object as the continuation.
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return collector.emit(null, this);
    }
}
