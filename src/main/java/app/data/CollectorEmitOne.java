/*
 * Continuation holding the state of a MappingCollector emit call while it is suspended; on resume
 * it stores the value and re-enters emit with this object.
 */
package app.data;

import flow.MappingCollector;
import kotlin.coroutines.Continuation;

public final class CollectorEmitOne extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int state;
    public final MappingCollector this$0;

    public CollectorEmitOne(MappingCollector mappingCollector, Continuation continuation) {
        super(continuation);
        this.this$0 = mappingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE sets just the top bit; state 1 becomes 0x80000001.
        this.state |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
