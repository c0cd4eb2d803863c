/*
 * Holds the state of a suspended MappingCollector.emit call. Resuming records the value and calls
 * emit again with a null value and this continuation.
 */
package app.auction.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuationC extends ContinuationImpl {

    public int label;
    public final MappingCollector owner;
    public Object result;

    public EmitContinuationC(MappingCollector mappingCollector, ContinuationImpl completion) {
        super(completion);
        this.owner = mappingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // This sets the sign bit but keeps the step; label 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
