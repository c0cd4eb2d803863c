/*
 * Resuming stores the delivered value in result, sets the flag on label, then calls listEntries
 * again with this object as its continuation.
 */
package app.shop;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation state of CoroutineGameStub.listEntries
public final class ListEntriesContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final CoroutineGameStub stub;

    public ListEntriesContinuation(CoroutineGameStub coroutineGameStub, ContinuationImpl continuation2) {
        super(continuation2);
        this.stub = coroutineGameStub;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks this call as a resumption
        this.label |= Integer.MIN_VALUE;
        // Whatever listEntries returns is handed straight back to the coroutine runtime.
        return this.stub.listEntries(null, this);
    }
}
