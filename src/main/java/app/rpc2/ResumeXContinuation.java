/*
 * Keeps the owner info builder and resumed value of a suspended RewardClient.listRecords call so
 * it can continue.
 */
package app.rpc2;

import app.interop.OwnerInfoBuilder;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeXContinuation extends ContinuationImpl {
    public final RewardClient owner;
    public OwnerInfoBuilder builder;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag marks a resumed call
        this.label |= Integer.MIN_VALUE;
        // Only this object is passed back, so builder and label hold the saved progress.
        return owner.listRecords(this);
    }

    public ResumeXContinuation(RewardClient owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }
}
