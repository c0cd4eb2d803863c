/*
 * Keeps the suspended state of InsertResult.emit and re-enters emit with itself on resume, the
 * sign bit of label marking that call as a resumption.
 */
package marketplace;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

import java.util.ArrayList;

public final class CooldownFlowContinuation extends ContinuationImpl {
    public CooldownFlowContinuation(InsertResult insertResult, Continuation continuation) {
        super(continuation);
        this.owner = insertResult;
    }
    public final InsertResult owner;
    
    /**
     * timestamp, items, index and collector hold emit's working values across a suspension, so
     * they must survive until the resumed call reads them back.
     */
    public long timestamp;
    public ArrayList items;
    public int index;
    public Object result;
    public int label;
    public FlowCollector collector;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
