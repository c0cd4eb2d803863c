/*
 * Continuation for AuthClient.fetchToken that records the resume value and state label.
 */
package app.analytics4;

import analytics.auth.AuthClient;
import coroutines.impl.ContinuationImpl;

public final class ConnectStep extends ContinuationImpl {
    public Object result;
    public int label;
    public final AuthClient owner;

    public ConnectStep(AuthClient authClient, ContinuationImpl continuation) {
        super(continuation);
        this.owner = authClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Label's sign bit marks a resumption before fetchToken is called again with this
        // continuation as its only argument.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchToken(this);
    }
}
