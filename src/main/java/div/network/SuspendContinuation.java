/*
 * Continuation that records where a NetworkClient.execute call is suspended, holding the resumed
 * result, a label and the request.
 */
package div.network;

import kotlin.coroutines.Continuation;

import http.HttpRequest2;

public final class SuspendContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public Object result;
    public final NetworkClient owner;
    public NetworkClient state;
    public int label;
    public HttpRequest2 request;

    public SuspendContinuation(NetworkClient networkClient, Continuation continuation2) {
        super(continuation2);
        owner = networkClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Sets the sign bit of label, then re-enters execute with a null request and this object
        // as the continuation.
        label |= Integer.MIN_VALUE;
        return owner.execute(null, this);
    }
}
