/*
 * Keeps the resumed value of a suspended AppGateway.fetchItemList call, which takes a long and
 * this continuation.
 */
package app.rpc2;

import app.dispatch.AppGateway;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeGZeroContinuation extends ContinuationImpl {
    public final AppGateway owner;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag marks a resumed call
        this.label |= Integer.MIN_VALUE;
        // No long field is saved here; the resumed call receives 0 for that argument.
        return owner.fetchItemList(0L, this);
    }

    public ResumeGZeroContinuation(AppGateway owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }
}
