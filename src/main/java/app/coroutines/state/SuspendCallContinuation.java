/*
 * Holds the resume state for SuspendCaller.suspendCall, which is the resume value and the state
 * label. invokeSuspend stores the value, flags the label and calls suspendCall again with a null
 * first argument and itself.
 */
package app.coroutines.state;

import kotlin.coroutines.Continuation;

public final class SuspendCallContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendCaller owner;


    public SuspendCallContinuation(SuspendCaller owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks the call as resumed
        this.label |= Integer.MIN_VALUE;
        return this.owner.suspendCall(null, this);
    }
}
