/*
 * Keeps an OwnerIdentityBuilder across a suspension of PurchaseServiceClient.listPurchases. Once
 * resumed, it re-enters listPurchases with itself as the sole argument.
 */
package app.rpc2;

import app.shop.OwnerIdentityBuilder;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state for PurchaseServiceClient.listPurchases.
 */
public final class ResumeReadD extends ContinuationImpl {

    public final PurchaseServiceClient outer;

    public ResumeReadD(PurchaseServiceClient purchaseServiceClient, ContinuationImpl continuationC) {
        super(continuationC);
        this.outer = purchaseServiceClient;
    }

    public OwnerIdentityBuilder itemArg;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object param1) {
        this.result = param1;
        this.label |= 0x80000000;
        // The return value passes straight up, and ContinuationImpl either waits for another
        // resume or completes the caller's continuation with it.
        return outer.listPurchases(this);
    }

}
