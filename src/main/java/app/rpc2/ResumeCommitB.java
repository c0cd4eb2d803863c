package app.rpc2;

import app.shop.SignedOwnerRefBuilder;
import app.coroutines.Continuation2;

/**
 * Continuation state for PurchaseRequests.buyItem.
 */
public final class ResumeCommitB extends Continuation2 {

    public final PurchaseRequests outer;

    public ResumeCommitB(PurchaseRequests purchaseRequests, Continuation2 continuationC) {
        super(continuationC);
        this.outer = purchaseRequests;
    }

    public SignedOwnerRefBuilder itemArg;
    public String stringArg;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object param1) {
        this.result = param1;
        this.label |= 0x80000000;
        // The null is a literal, so buyItem must take the builder and string it needs after
        // resuming from the fields here.
        return outer.buyItem(null, this);
    }

}
