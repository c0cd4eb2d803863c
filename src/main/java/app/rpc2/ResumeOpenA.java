/*
 * Holds a path string and a SignedRefBuilder while PurchaseServiceClient.buy is paused. Once the
 * awaited outcome arrives, it calls buy again with null and this object.
 */
package app.rpc2;

import app.shop.SignedRefBuilder;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state for PurchaseServiceClient.buy.
 */
public final class ResumeOpenA extends ContinuationImpl {

    public final PurchaseServiceClient outer;

    public ResumeOpenA(PurchaseServiceClient purchaseServiceClient, ContinuationImpl continuationC) {
        super(continuationC);
        this.outer = purchaseServiceClient;
    }

    public String pathArg;
    public SignedRefBuilder streamArg;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object param1) {
        // Saving param1 before re-entry means buy finds the outcome already stored in result.
        this.result = param1;
        this.label |= 0x80000000;
        return outer.buy(null, this);
    }

}
