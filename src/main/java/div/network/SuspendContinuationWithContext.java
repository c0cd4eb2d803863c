/*
 * Resumes NetworkClient.executeWithContext the same way SuspendContinuation resumes execute, and
 * also saves a coroutine context and a pending result holder.
 */
package div.network;

import kotlin.coroutines.CoroutineContext;

import kotlin.coroutines.Continuation;

import http.HttpRequest2;

import results.ResultHolder;

public final class SuspendContinuationWithContext extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public Object result;
    public final NetworkClient owner;
    public NetworkClient state;
    public int label;
    public HttpRequest2 request;
    public CoroutineContext context;
    public ResultHolder pending;

    public SuspendContinuationWithContext(NetworkClient networkClient, Continuation continuation2) {
        super(continuation2);
        owner = networkClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        // All four leading arguments are null; the request, context and pending holder are held in
        // this object's fields.
        return owner.executeWithContext(null, null, null, null, this);
    }
}
