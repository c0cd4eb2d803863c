/*
 * Continuation for AppGateway.sendPendingNotifications: a resume saves the value in result, sets
 * label's sign bit, and calls that method again with this continuation, returning its result.
 */
package app.rpc;

import app.dispatch.AppGateway;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReceiveContinuation extends ContinuationImpl {
    public final AppGateway owner;
    public int label;
    public Object result;

    public ReceiveContinuation(AppGateway owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.sendPendingNotifications(this);
    }
}
