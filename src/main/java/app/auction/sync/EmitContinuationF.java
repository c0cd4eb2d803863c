/*
 * Holds the state of a suspended TransformingFlow.emit call. A resume keeps its value in result
 * and re-enters emit with a null value and this object.
 */
package app.auction.sync;

import app.flow.TransformingFlow;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuationF extends ContinuationImpl {

    public int label;
    public Object result;
    public final TransformingFlow owner;

    public EmitContinuationF(TransformingFlow flow, ContinuationImpl completion) {
        super(completion);
        this.owner = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit changes here; for example, label 1 reads -2147483647 afterwards.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
