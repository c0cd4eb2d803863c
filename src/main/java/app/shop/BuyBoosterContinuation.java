/*
 * Holds the state of a suspended buyBooster call on CoroutineGameStub. invokeSuspend stores the
 * value the call resumed with and flags the label, then calls buyBooster again with null as its
 * first argument and this object as the continuation.
 */
package app.shop;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BuyBoosterContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final CoroutineGameStub gameStub;

    public BuyBoosterContinuation(CoroutineGameStub coroutineGameStub, ContinuationImpl continuation) {
        super(continuation);
        this.gameStub = coroutineGameStub;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // sign bit marks this call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.gameStub.buyBooster(null, this);
    }
}
