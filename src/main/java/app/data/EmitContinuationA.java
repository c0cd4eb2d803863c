/*
 * Resumption object for a suspended MappingCollector.emit call: when resumed it saves the incoming
 * value, marks state with its sign bit and calls emit again with a null value and itself.
 */
package app.data;

import app.auction.sync.MappingCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuationA extends ContinuationImpl {
    public Object result;
    public int state;
    public final MappingCollector collector;

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }

    public EmitContinuationA(MappingCollector mappingCollector, Continuation continuation) {
        super(continuation);
        this.collector = mappingCollector;
    }
}
