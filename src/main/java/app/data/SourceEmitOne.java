/*
 * Continuation that keeps a SourceCollector's emit call state while suspended; on resume it saves
 * the result and re-enters emit with itself.
 */
package app.data;

import kotlin.coroutines.Continuation;

public final class SourceEmitOne extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int state;
    public final SourceCollector this$0;

    public SourceEmitOne(SourceCollector sourceCollector, Continuation continuation) {
        super(continuation);
        this.this$0 = sourceCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE sets just the top bit; state 1 becomes 0x80000001.
        this.state |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
