/*
 * Keeps the event builder and resumed value for a suspended InventoryClient.listItems call so it
 * can continue.
 */
package app.rpc2;

import app.shop.OwnerIdEventBuilder;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeBContinuation extends ContinuationImpl {
    public final InventoryClient owner;
    public OwnerIdEventBuilder builder;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag marks a resumed call
        this.label |= Integer.MIN_VALUE;
        // Only this object is passed back, so builder and label carry the call's progress.
        return owner.listItems(this);
    }

    public ResumeBContinuation(InventoryClient owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }
}
