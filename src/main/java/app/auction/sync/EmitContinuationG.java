/*
 * Holds the state of a suspended TransformingFlow.emit call. Resuming stores the value and calls
 * emit again with a null value and this continuation.
 */
package app.auction.sync;

import app.flow.TransformingFlow;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuationG extends ContinuationImpl {

    public int label;
    public Object result;
    public final TransformingFlow owner;

    public EmitContinuationG(TransformingFlow flow, ContinuationImpl completion) {
        super(completion);
        this.owner = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The OR keeps the step in the low bits, so label 3 becomes -2147483645.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
