/*
 * Keeps the resumed value of a suspended ReferralClient.receive call, which takes only this
 * continuation.
 */
package app.rpc2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeEContinuation extends ContinuationImpl {
    public final ReferralClient owner;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag marks a resumed call
        this.label |= Integer.MIN_VALUE;
        // label is the only progress saved, so it alone tells receive where to resume.
        return owner.receive(this);
    }

    public ResumeEContinuation(ReferralClient owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }
}
