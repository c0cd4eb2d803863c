/*
 * Continuation for a suspended MappingCollector emit call; when resumed it records the incoming
 * result and passes itself back into emit.
 */
package app.data;

import flow.MappingCollector;
import kotlin.coroutines.Continuation;

public final class CollectorEmitThree extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int state;
    public final MappingCollector this$0;

    public CollectorEmitThree(MappingCollector mappingCollector, Continuation continuation) {
        super(continuation);
        this.this$0 = mappingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is added, the lower bits stay; state 3 becomes 0x80000003.
        this.state |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
