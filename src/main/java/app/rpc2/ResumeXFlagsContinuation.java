/*
 * Keeps the complete-request, key, two booleans and resumed value of a suspended ShopClient.buy
 * call across a suspension.
 */
package app.rpc2;

import app.messages.CompleteRequest;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeXFlagsContinuation extends ContinuationImpl {
    public final ShopClient owner;
    public CompleteRequest flags;
    public String key;
    public boolean first;
    public boolean second;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag marks a resumed call
        this.label |= Integer.MIN_VALUE;
        // Null and two false values are passed, so the resumed buy relies on key, first and second
        // saved here.
        return owner.buy(null, false, false, this);
    }

    public ResumeXFlagsContinuation(ShopClient owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }
}
