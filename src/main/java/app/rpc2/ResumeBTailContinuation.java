/*
 * Keeps the owner-id request builder and resumed value of a suspended RewardClient.getUserInfo
 * call between suspension points.
 */
package app.rpc2;

import app.interop.OwnerIdRequestBuilder;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeBTailContinuation extends ContinuationImpl {
    public final RewardClient owner;
    public OwnerIdRequestBuilder builder;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag marks a resumed call
        this.label |= Integer.MIN_VALUE;
        // Only this object is handed back, so builder and label hold all saved progress.
        return owner.getUserInfo(this);
    }

    public ResumeBTailContinuation(RewardClient owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }
}
