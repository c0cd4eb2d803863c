/*
 * Keeps a value, a name and the resumed result of a suspended AppGateway.generateCertificate call
 * across a suspension.
 */
package app.rpc2;

import app.dispatch.AppGateway;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeYNameContinuation extends ContinuationImpl {
    public final AppGateway owner;
    public String value;
    public String name;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag marks a resumed call
        this.label |= Integer.MIN_VALUE;
        // Both arguments are null, so the resumed generateCertificate relies on value and name
        // saved here.
        return owner.generateCertificate(null, null, this);
    }

    public ResumeYNameContinuation(AppGateway owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }
}
