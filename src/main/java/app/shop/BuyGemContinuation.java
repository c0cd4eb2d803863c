/*
 * Resumption frame for buyGem: on resume it stores the result and calls buyGem again, passing null
 * and itself.
 */
package app.shop;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BuyGemContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final CoroutineGameStub service;

    public BuyGemContinuation(CoroutineGameStub coroutineGameStub, ContinuationImpl continuation) {
        super(continuation);
        this.service = coroutineGameStub;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit of label is set before re-entering buyGem, marking this call as a resume of
        // this frame.
        this.label |= 0x80000000;
        return service.buyGem(null, this);
    }
}
