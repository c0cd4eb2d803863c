/*
 * Keeps the resumed value of a suspended AppGateway.fetchAttainments call, which takes only this
 * continuation.
 */
package app.rpc2;

import app.dispatch.AppGateway;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeZContinuation extends ContinuationImpl {
    public final AppGateway owner;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag marks a resumed call
        this.label |= Integer.MIN_VALUE;
        // label is the only progress saved, so it alone tells fetchAttainments where to resume.
        return owner.fetchAttainments(this);
    }

    public ResumeZContinuation(AppGateway owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }
}
