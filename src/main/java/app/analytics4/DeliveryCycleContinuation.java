/*
 * Resume state for AuthClient.isTokenStale; invokeSuspend stores the resumed value and calls
 * isTokenStale again with this continuation.
 */
package app.analytics4;

import analytics.auth.AuthClient;
import coroutine.ContinuationBase;

public final class DeliveryCycleContinuation extends ContinuationBase {
    public Object result;
    public int label;
    public final AuthClient this$0;

    public DeliveryCycleContinuation(AuthClient authClient, ContinuationBase continuation) {
        super(continuation);
        this.this$0 = authClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label marks a resume rather than a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.isTokenStale(this);
    }
}
