/*
 * Resumption frame for fetchItemBought: on resume it keeps the delivered result and re-enters
 * fetchItemBought with null and itself.
 */
package app.shop;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchItemBoughtContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final CoroutineGameStub service;

    public FetchItemBoughtContinuation(CoroutineGameStub coroutineGameStub, ContinuationImpl continuation) {
        super(continuation);
        this.service = coroutineGameStub;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit of label is set first, so re-entry is marked as resuming this existing
        // frame.
        this.label |= 0x80000000;
        return service.fetchItemBought(null, this);
    }
}
