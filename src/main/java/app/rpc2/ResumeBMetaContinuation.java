/*
 * Keeps the key record builder and resumed value for a suspended ItemClient.listItems call between
 * suspension points.
 */
package app.rpc2;

import app.messages.KeyRecordBuilder;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeBMetaContinuation extends ContinuationImpl {
    public final ItemClient owner;
    public KeyRecordBuilder builder;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag marks a resumed call
        this.label |= Integer.MIN_VALUE;
        // With a null argument, the resumed listItems relies on the builder stored here.
        return owner.listItems(null, this);
    }

    public ResumeBMetaContinuation(ItemClient owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }
}
