/*
 * Continuation for a suspended SourceCollector emit call; resuming it records the result and hands
 * itself back to emit.
 */
package app.data;

import kotlin.coroutines.Continuation;

public final class SourceEmitThree extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int state;
    public final SourceCollector this$0;

    public SourceEmitThree(SourceCollector sourceCollector, Continuation continuation) {
        super(continuation);
        this.this$0 = sourceCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is added and the lower bits stay; state 3 becomes 0x80000003.
        this.state |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
