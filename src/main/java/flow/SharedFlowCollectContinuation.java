/*
 * Holds the state of a suspended SharedFlowImpl.emit call. When resumed it sets the sign bit of
 * label, stores the resumed object in value and calls emit again with itself.
 */
package flow;

import kotlin.coroutines.Continuation;
import suspending.SuspendContinuation;

public final class SharedFlowCollectContinuation extends SuspendContinuation {
    public SharedFlowImpl savedFlow;
    public int label;
    public Object result;
    public Object value;
    public final SharedFlowImpl owner;

    public SharedFlowCollectContinuation(SharedFlowImpl sharedFlowImpl, Continuation continuation) {
        super(continuation);
        this.owner = sharedFlowImpl;
    }

    @Override
   public final Object invokeSuspend(Object obj) {
        this.label |= Integer.MIN_VALUE;
        this.value = obj;
        return this.owner.emit(null, this);
    }
}
