/*
 * Suspension state for DealDurationProcessor.applyDealDuration; first and second keep the two
 * deals it holds across a suspension.
 */
package app.deals2;

import app.selvovo.com.domain.models.DealItem;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import processing.DealDurationProcessor;

public final class DealPairContinuation extends ContinuationImpl {
    public final DealDurationProcessor processor;
    public DealItem first;
    public DealItem second;
    public int label;
    public Object result;

    public DealPairContinuation(DealDurationProcessor processor, ContinuationImpl continuation) {
        super(continuation);
        this.processor = processor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // On resumption the result is stored and the sign bit is set on label to mark re-entry.
        // applyDealDuration is then called again with this continuation.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return processor.applyDealDuration(null, this);
    }
}
