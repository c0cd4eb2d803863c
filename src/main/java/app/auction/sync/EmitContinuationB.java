/*
 * Holds the state of a suspended TransformingFlow.emit call. A resume keeps the delivered value in
 * result and re-enters emit with a null value and this object.
 */
package app.auction.sync;

import app.flow.TransformingFlow;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuationB extends ContinuationImpl {

    public int label;
    public Object result;
    public final TransformingFlow owner;

    public EmitContinuationB(TransformingFlow flow, ContinuationImpl completion) {
        super(completion);
        this.owner = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing the sign bit in twice changes nothing, so a label that is already marked stays as
        // it is.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
