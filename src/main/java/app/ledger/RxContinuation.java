/*
 * Continuation object for owner's completeTask: on resume it stores the value in result, sets the
 * top bit of label, and calls completeTask again with itself.
 */
package app.ledger;

import app.shop.CoroutineGameStub;

public final class RxContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final CoroutineGameStub owner;

    public RxContinuation(CoroutineGameStub owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        label |= Integer.MIN_VALUE;
        return owner.completeTask(null, this);
    }
}
