/*
 * Keeps the owner id builder and resumed value of a suspended MetaClient.getCountryList call so it
 * can continue.
 */
package app.rpc2;

import app.rewards.OwnerIdBuilder;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeLStringContinuation extends ContinuationImpl {
    public final MetaClient owner;
    public OwnerIdBuilder builder;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag marks a resumed call
        this.label |= Integer.MIN_VALUE;
        // Only this object is passed back, so builder and label carry the saved progress.
        return owner.getCountryList(this);
    }

    public ResumeLStringContinuation(MetaClient owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }
}
