/*
 * Resume state for AuthClient.onUnauthorized; invokeSuspend records the resumed value and
 * re-enters onUnauthorized with this continuation.
 */
package app.analytics4;

import analytics.auth.AuthClient;
import coroutine.ContinuationBase;

public final class ReadContinuation extends ContinuationBase {
    public Object result;
    public int label;
    public final AuthClient this$0;

    public ReadContinuation(AuthClient authClient, ContinuationBase continuation) {
        super(continuation);
        this.this$0 = authClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label marks a resume, not a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.onUnauthorized(this);
    }
}
