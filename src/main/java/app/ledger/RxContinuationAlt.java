/*
 * Continuation object for owner's triggerChanges: on resume it stores the value in result, sets
 * the top bit of label, and calls triggerChanges again with itself.
 */
package app.ledger;

import app.shop.CoroutineGameStub;

public final class RxContinuationAlt extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final CoroutineGameStub owner;

    public RxContinuationAlt(CoroutineGameStub owner, kotlin.coroutines.jvm.internal.ContinuationImpl consumer) {
        super(consumer);
        this.owner = owner;
    }

    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        label |= Integer.MIN_VALUE;
        return owner.triggerChanges(null, this);
    }
}
