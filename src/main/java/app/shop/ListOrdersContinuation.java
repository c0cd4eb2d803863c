/*
 * Resumption frame for listOrders: on resume it records the result and calls listOrders again with
 * null and itself.
 */
package app.shop;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ListOrdersContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final CoroutineGameStub service;

    public ListOrdersContinuation(CoroutineGameStub coroutineGameStub, ContinuationImpl continuation) {
        super(continuation);
        this.service = coroutineGameStub;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit of label is set before re-entry, marking the call as a resume of this
        // frame.
        this.label |= 0x80000000;
        return service.listOrders(null, this);
    }
}
