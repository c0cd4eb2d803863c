/*
 * Holds the progress of a suspended MappingCollector.emit call; invokeSuspend records the value it
 * was resumed with, ORs Integer.MIN_VALUE into state and re-enters emit with null and this object.
 */
package app.data;

import app.auction.sync.MappingCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuationB extends ContinuationImpl {
    public Object result;
    public int state;
    public final MappingCollector collector;

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }

    public EmitContinuationB(MappingCollector mappingCollector, Continuation continuation) {
        super(continuation);
        this.collector = mappingCollector;
    }
}
