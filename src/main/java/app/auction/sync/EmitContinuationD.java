package app.auction.sync;

import app.flow.TransformingFlow;
import continuations.BaseContinuation;
import coroutines.Continuation2;

public final class EmitContinuationD extends BaseContinuation {

    public int label;
    public Object result;
    public final TransformingFlow owner;

    public EmitContinuationD(TransformingFlow flow, Continuation2 completion) {
        super(completion);
        this.owner = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this as a resumed emit; the step number stays in the remaining low
        // bits.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
