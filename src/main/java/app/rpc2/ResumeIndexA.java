/*
 * Keeps two strings and an OwnerIdSignRequestBuilder across a suspension of
 * InventoryClient.buyItem. On resume, it calls buyItem again with two nulls and this object.
 */
package app.rpc2;

import app.shop.OwnerIdSignRequestBuilder;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state for InventoryClient.buyItem.
 */
public final class ResumeIndexA extends ContinuationImpl {

    public final InventoryClient outer;

    public ResumeIndexA(InventoryClient inventoryClient, ContinuationImpl continuationC) {
        super(continuationC);
        this.outer = inventoryClient;
    }

    public String stringArg;
    public OwnerIdSignRequestBuilder itemArg;
    public String stringArg2;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object param1) {
        // Saved before re-entry, so buyItem finds the outcome of the awaited step already in
        // result.
        this.result = param1;
        this.label |= 0x80000000;
        // Both nulls fill the ordinary parameters of buyItem, so the stored strings and builder
        // are the only state this object carries.
        return outer.buyItem(null, null, this);
    }

}
