package app.rpc2;

import app.shop.OwnerRefBuilder;
import app.coroutines.Continuation2;

/**
 * Continuation state for PurchaseRequests.listItems.
 */
public final class ResumeCloseD extends Continuation2 {

    public final PurchaseRequests outer;

    public ResumeCloseD(PurchaseRequests purchaseRequests, Continuation2 continuationC) {
        super(continuationC);
        this.outer = purchaseRequests;
    }

    public OwnerRefBuilder itemArg;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object param1) {
        this.result = param1;
        // Sets the sign bit only. Label 1 becomes 0x80000001, so the lower bits survive before
        // listItems runs again.
        this.label |= 0x80000000;
        return outer.listItems(this);
    }

}
