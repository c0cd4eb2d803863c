/*
 * Holds the suspended state of FlowSource.read between resumptions: the resume value, the state
 * label and the saved locals index and callerFrame. On each resume it stores the value, flags the
 * label and calls read again with 0 and itself.
 */
package app.coroutines.flow;

import kotlin.coroutines.Continuation;

public final class CoroutineContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public Object result;
    public int label;
    public int index;
    public FlowSource callerFrame;
    public final FlowSource owner;






    public CoroutineContinuation(FlowSource owner, Continuation completion)
    {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks the call as resumed
        this.label |= Integer.MIN_VALUE;
        return owner.read(0, this);
    }
}
