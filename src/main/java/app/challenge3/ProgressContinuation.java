/*
 * Coroutine frame for a suspended serveProgressBar call. On resume it stores the delivered value
 * in result, sets the sign bit of label, and re-enters serveProgressBar on the held stub, passing
 * itself as the continuation.
 */
package app.challenge3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.shop.CoroutineGameStub;

public final class ProgressContinuation extends ContinuationImpl {
    public final CoroutineGameStub repository;
    public Object result;
    public int label;

    public ProgressContinuation(CoroutineGameStub service, ContinuationImpl completion) {
        super(completion);
        this.repository = service;
    }

    @Override public final Object invokeSuspend(Object result) {
        this.result = result;
        int i = this.label;
        // Sign bit marks the continuation as being resumed.
        i = i | Integer.MIN_VALUE;
        this.label = i;
        return this.repository.serveProgressBar(null, this);
    }
}
