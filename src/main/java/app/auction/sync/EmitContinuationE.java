/*
 * Holds the state of a suspended TransformingFlow.emit call. Resuming records the delivered value
 * and calls emit again with a null value and this continuation.
 */
package app.auction.sync;

import app.flow.TransformingFlow;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuationE extends ContinuationImpl {

    public int label;
    public Object result;
    public final TransformingFlow owner;

    public EmitContinuationE(TransformingFlow flow, ContinuationImpl completion) {
        super(completion);
        this.owner = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // This sets the sign bit; label 0 becomes -2147483648 and label 4 becomes -2147483644.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
