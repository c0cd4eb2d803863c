/*
 * Keeps the owner request builder and resumed value of a suspended AccountClient.regenerate call
 * between suspension points.
 */
package app.rpc2;

import app.shop.OwnerRequestBuilder;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeUContinuation extends ContinuationImpl {
    public final AccountClient owner;
    public OwnerRequestBuilder builder;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag marks a resumed call
        this.label |= Integer.MIN_VALUE;
        // regenerate gets only this object, so builder and label carry the saved progress.
        return owner.regenerate(this);
    }

    public ResumeUContinuation(AccountClient owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }
}
