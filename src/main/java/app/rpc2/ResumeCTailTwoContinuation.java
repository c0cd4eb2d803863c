/*
 * Keeps the owner record builder and resumed value of a suspended RewardClient.takeReward call
 * between suspension points.
 */
package app.rpc2;

import app.interop.OwnerRecordBuilder;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeCTailTwoContinuation extends ContinuationImpl {
    public final RewardClient owner;
    public OwnerRecordBuilder builder;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag marks a resumed call
        this.label |= Integer.MIN_VALUE;
        // takeReward gets only this object, so builder and label carry everything it left off
        // with.
        return owner.takeReward(this);
    }

    public ResumeCTailTwoContinuation(RewardClient owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }
}
