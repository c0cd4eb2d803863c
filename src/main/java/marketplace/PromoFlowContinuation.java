/*
 * Keeps the suspended state of the TransformingFlow's emit; on resume it records the result, flags
 * label's sign bit, and calls emit again with itself so emit continues from its saved point.
 */
package marketplace;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import app.flow.TransformingFlow;

public final class PromoFlowContinuation extends ContinuationImpl {
    public PromoFlowContinuation(TransformingFlow transformingFlow, Continuation continuation) {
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
