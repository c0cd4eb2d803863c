/*
 * Continuation frame for MappingCollector.emit. On resumption it stores the delivered result,
 * marks label and calls emit again with a null value and itself.
 */
package app.trading;

import app.auction.sync.MappingCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectionFlowCollector extends ContinuationImpl {
    public Object result;
    public int label;
    public final MappingCollector this$0;

    public CollectionFlowCollector(MappingCollector mappingCollector, Continuation continuation) {
        super(continuation);
        this.this$0 = mappingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing with Integer.MIN_VALUE sets only bit 31 and leaves the low bits as they were, so a
        // label of 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
