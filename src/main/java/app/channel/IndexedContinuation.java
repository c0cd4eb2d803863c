/*
 * Keeps the suspended state of TaskEventHandler.onTaskCompleted. On resume it stores the result,
 * sets the sign bit of label to mark a re-entry, and calls onTaskCompleted again with 0 and this
 * object.
 */
package app.channel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.io.Serializable;

public final class IndexedContinuation extends ContinuationImpl {
    public int index;
    public Serializable payload;
    public Object result;
    public int label;
    public final TaskEventHandler this$0;

    public IndexedContinuation(TaskEventHandler delegateModel, Continuation continuation) {
        super(continuation);
        this.this$0 = delegateModel;
    }

    @Override
    public final Object invokeSuspend(Object it) {
        this.result = it;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.onTaskCompleted(0, this);
    }
}
