/*
 * Resume state for AuthClient.applyConfig, saving an AuthConfig and an int; on resume it records
 * the value and re-enters applyConfig with itself.
 */
package app.analytics4;

import analytics.auth.AuthClient;
import coroutine.ContinuationBase;

public final class DeliveryContinuation extends ContinuationBase {
    public AuthConfig L$0;
    public int I$0;
    public Object result;
    public int label;
    public final AuthClient this$0;

    public DeliveryContinuation(AuthClient authClient, ContinuationBase continuation) {
        super(continuation);
        this.this$0 = authClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label marks the resume.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.applyConfig(null, this);
    }
}
