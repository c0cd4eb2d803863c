/*
 * Keeps the suspended state of the TransformingFlow's emit; on resume it saves the result, marks
 * label's sign bit, and calls emit with itself so emit continues.
 */
package marketplace;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import app.flow.TransformingFlow;

public final class SourceFlowContinuation extends ContinuationImpl {
    public SourceFlowContinuation(TransformingFlow transformingFlow, Continuation continuation) {
        super(continuation);
        this.source = transformingFlow;
    }

    public final TransformingFlow source;

    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.source.emit(null, this);
    }
}
