/*
 * Holds the state of a suspended TransformingFlow.emit call. A resume stores its value and
 * re-enters emit with a null value and this object.
 */
package app.auction.sync;

import app.flow.TransformingFlow;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuationD extends ContinuationImpl {

    public int label;
    public Object result;
    public final TransformingFlow owner;

    public EmitContinuationD(TransformingFlow flow, ContinuationImpl completion) {
        super(completion);
        this.owner = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The low bits stay as they are, so label 2 becomes -2147483646 after the OR.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
