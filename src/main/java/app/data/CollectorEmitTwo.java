/*
 * Continuation object carrying a MappingCollector's emit state through a suspension; resuming it
 * keeps the result and calls emit again with itself.
 */
package app.data;

import flow.MappingCollector;
import kotlin.coroutines.Continuation;

public final class CollectorEmitTwo extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int state;
    public final MappingCollector this$0;

    public CollectorEmitTwo(MappingCollector mappingCollector, Continuation continuation) {
        super(continuation);
        this.this$0 = mappingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit and keeps the rest; state 0 becomes 0x80000000.
        this.state |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
