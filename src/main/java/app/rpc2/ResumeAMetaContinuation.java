/*
 * Keeps the builder, key and resumed value of a suspended ItemClient.buyItem call between its
 * suspension points.
 */
package app.rpc2;

import app.messages.OwnerKeyBuilder;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeAMetaContinuation extends ContinuationImpl {
    public final ItemClient owner;
    public OwnerKeyBuilder builder;
    public String key;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag marks a resumed call
        this.label |= Integer.MIN_VALUE;
        // The null argument means buyItem must resume from the builder and key saved on this
        // object.
        return owner.buyItem(null, this);
    }

    public ResumeAMetaContinuation(ItemClient owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }
}
