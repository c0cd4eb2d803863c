/*
 * Continuation for AuthClient.handleAuthResult that holds the resume value and label.
 */
package app.analytics4;

import analytics.auth.AuthClient;
import coroutines.impl.ContinuationImpl;

public final class SyncStep extends ContinuationImpl {
    public Object result;
    public int label;
    public final AuthClient owner;

    public SyncStep(AuthClient authClient, ContinuationImpl continuation) {
        super(continuation);
        this.owner = authClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Label's sign bit marks a resumption; handleAuthResult is re-entered with two null
        // arguments and this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.handleAuthResult(null, null, this);
    }
}
