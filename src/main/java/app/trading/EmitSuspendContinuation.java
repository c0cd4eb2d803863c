/*
 * Continuation frame for ResultSink.emit. On resumption it keeps the delivered result, sets the
 * sign bit of label and calls emit again with null and itself.
 */
package app.trading;

import filters.ResultSink;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitSuspendContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ResultSink this$0;

    public EmitSuspendContinuation(ResultSink resultSink, Continuation continuation) {
        super(continuation);
        this.this$0 = resultSink;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
