/*
 * Holds the state of a suspended TransformingFlow.emit call. Resuming keeps the delivered value
 * and calls emit again with a null value and this continuation.
 */
package app.auction.sync;

import app.flow.TransformingFlow;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuationI extends ContinuationImpl {

    public int label;
    public Object result;
    public final TransformingFlow owner;

    public EmitContinuationI(TransformingFlow flow, ContinuationImpl completion) {
        super(completion);
        this.owner = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // This is idempotent: a label that already has the sign bit set keeps the same value.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
