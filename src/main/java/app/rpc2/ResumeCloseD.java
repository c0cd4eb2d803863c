/*
 * Carries an OwnerRefBuilder across a suspension of PurchaseRequests.listItems. It re-enters
 * listItems with itself once the awaited result is delivered to invokeSuspend.
 */
package app.rpc2;

import app.shop.OwnerRefBuilder;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state for PurchaseRequests.listItems.
 */
public final class ResumeCloseD extends ContinuationImpl {

    public final PurchaseRequests outer;

    public ResumeCloseD(PurchaseRequests purchaseRequests, ContinuationImpl continuationC) {
        super(continuationC);
        this.outer = purchaseRequests;
    }

    public OwnerRefBuilder itemArg;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object param1) {
        // Written first, so result already holds this outcome when listItems runs again.
        this.result = param1;
        this.label |= 0x80000000;
        return outer.listItems(this);
    }

}
