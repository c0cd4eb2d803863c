/*
 * Keeps the builder, key and resumed value of a suspended ReferrerClient.transferReferrer call
 * between suspension points.
 */
package app.rpc2;

import app.rewards.UserOwnerBuilder;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeAStringContinuation extends ContinuationImpl {
    public final ReferrerClient owner;
    public UserOwnerBuilder builder;
    public String key;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag marks a resumed call
        this.label |= Integer.MIN_VALUE;
        // transferReferrer receives null here, so its saved inputs must come from builder and key
        // on this object.
        return owner.transferReferrer(null, this);
    }

    public ResumeAStringContinuation(ReferrerClient owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }
}
