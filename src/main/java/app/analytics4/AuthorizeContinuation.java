/*
 * Resume state for AuthClient.ensureAuthorized with a saved AuthAttempt and Credentials;
 * invokeSuspend keeps the resumed value and re-enters ensureAuthorized with itself.
 */
package app.analytics4;

import analytics.auth.AuthClient;
import coroutine.ContinuationBase;

public final class AuthorizeContinuation extends ContinuationBase {
    public AuthAttempt L$0;
    public Credentials L$1;
    public Object result;
    public int label;
    public final AuthClient this$0;

    public AuthorizeContinuation(AuthClient authClient, ContinuationBase continuation) {
        super(continuation);
        this.this$0 = authClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label marks this call as a resume.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.ensureAuthorized(null, this);
    }
}
