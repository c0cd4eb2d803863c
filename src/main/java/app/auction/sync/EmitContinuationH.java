/*
 * Holds the state of a suspended MappingCollector.emit call. A resume records its value in result
 * and re-enters emit with a null value and this object.
 */
package app.auction.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuationH extends ContinuationImpl {

    public int label;
    public final MappingCollector owner;
    public Object result;

    public EmitContinuationH(MappingCollector mappingCollector, ContinuationImpl completion) {
        super(completion);
        this.owner = mappingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit leaves the step readable; label 2 becomes -2147483646.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
