package app.auction.sync;

import continuations.BaseContinuation;
import coroutines.Continuation2;

public final class EmitContinuationC extends BaseContinuation {

    public int label;
    public final MappingCollector owner;
    public Object result;

    public EmitContinuationC(MappingCollector mappingCollector, Continuation2 completion) {
        super(completion);
        this.owner = mappingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit of label signals a resume to MappingCollector.emit; the lower bits keep the
        // step.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
