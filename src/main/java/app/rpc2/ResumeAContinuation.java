package app.rpc2;

import app.shop.VerifyRequestBuilder;

import coroutines.Continuation2;

/**
 * Holds the builder and key of a suspended buy call across its suspension.
 */
public final class ResumeAContinuation extends Continuation2 {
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
        // The null argument is a placeholder; the key field keeps the saved value for the resumed
        // call.
        return owner.buy(null, this);
    }

    public ResumeAContinuation(AccountClient owner, Continuation2 completion) {
        super(completion);
        this.owner = owner;
    }
}
