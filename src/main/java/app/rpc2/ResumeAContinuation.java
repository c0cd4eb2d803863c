/*
 * Keeps the builder, key and resumed value of a suspended AccountClient.buy call so it can
 * continue after suspending.
 */
package app.rpc2;

import app.shop.VerifyRequestBuilder;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeAContinuation extends ContinuationImpl {
    public final AccountClient owner;
    public VerifyRequestBuilder builder;
    public String key;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag marks a resumed call
        this.label |= Integer.MIN_VALUE;
        // With null as the argument, the resumed buy works from the fields saved here.
        return owner.buy(null, this);
    }

    public ResumeAContinuation(AccountClient owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }
}
