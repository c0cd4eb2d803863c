/*
 * Continuation carrying a SourceCollector's emit state through a suspension; when resumed it keeps
 * the result and calls emit again with itself.
 */
package app.data;

import kotlin.coroutines.Continuation;

public final class SourceEmitTwo extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int state;
    public final SourceCollector this$0;

    public SourceEmitTwo(SourceCollector sourceCollector, Continuation continuation) {
        super(continuation);
        this.this$0 = sourceCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit and keeps the rest; state 2 becomes 0x80000002.
        this.state |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
