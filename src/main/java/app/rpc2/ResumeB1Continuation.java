/*
 * Keeps the key, builder and resumed value of a suspended ConfigRequests.fetchItemsList call
 * across a suspension.
 */
package app.rpc2;

import app.messages.ObjectRefBuilder;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeB1Continuation extends ContinuationImpl {
    public final ConfigRequests owner;
    public String key;
    public ObjectRefBuilder builder;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag marks a resumed call
        this.label |= Integer.MIN_VALUE;
        // The null argument means the resumed fetchItemsList relies on the key and builder stored
        // here.
        return owner.fetchItemsList(null, this);
    }

    public ResumeB1Continuation(ConfigRequests owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }
}
