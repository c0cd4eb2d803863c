/*
 * Continuation for AuthClient.authenticate that carries a StartAction, the resume value and the
 * label across suspensions.
 */
package app.analytics4;

import analytics.auth.AuthClient;
import coroutines.impl.ContinuationImpl;

public final class SessionStep extends ContinuationImpl {
    public StartAction session;
    public Object result;
    public int label;
    public final AuthClient owner;

    public SessionStep(AuthClient authClient, ContinuationImpl continuation) {
        super(continuation);
        this.owner = authClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting label's sign bit flags a resumption; authenticate is re-entered with a null
        // argument and this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.authenticate(null, this);
    }
}
