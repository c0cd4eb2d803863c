/*
 * Keeps the owner request builder and resumed value of a suspended ReferralClient.getReferralLink
 * call between suspension points.
 */
package app.rpc2;

import app.account.OwnerRequestBuilder;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeLContinuation extends ContinuationImpl {
    public final ReferralClient owner;
    public OwnerRequestBuilder builder;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag marks a resumed call
        this.label |= Integer.MIN_VALUE;
        // getReferralLink receives only this object, so builder and label hold its saved progress.
        return owner.getReferralLink(this);
    }

    public ResumeLContinuation(ReferralClient owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }
}
