package flow;

import kotlin.coroutines.Continuation;
import suspending.SuspendContinuation;

/**
 * Holds the state of a suspended StateFlowImpl.emit call. When resumed it sets the sign bit of
 * label, keeps the result and calls emit again with itself.
 */
public final class StateFlowCollectContinuation extends SuspendContinuation {

    public int label;
    public Object result;
    public final StateFlowImpl owner;

    public StateFlowCollectContinuation(StateFlowImpl stateFlowImpl, Continuation continuation) {
        super(continuation);
        this.owner = stateFlowImpl;
    }

    @Override
   public final Object invokeSuspend(Object obj) {
        this.label |= Integer.MIN_VALUE;
        this.result = obj;
        return this.owner.emit(null, this);
    }
}
