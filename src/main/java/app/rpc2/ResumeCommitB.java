/*
 * Resumes PurchaseRequests.buyItem. It holds a SignedOwnerRefBuilder and a string between
 * suspensions and re-enters buyItem with null and itself.
 */
package app.rpc2;

import app.shop.SignedOwnerRefBuilder;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state for PurchaseRequests.buyItem.
 */
public final class ResumeCommitB extends ContinuationImpl {

    public final PurchaseRequests outer;

    public ResumeCommitB(PurchaseRequests purchaseRequests, ContinuationImpl continuationC) {
        super(continuationC);
        this.outer = purchaseRequests;
    }

    public SignedOwnerRefBuilder itemArg;
    public String stringArg;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object param1) {
        // The value handed to invokeSuspend is kept in result before the flag is set and buyItem
        // is re-entered.
        this.result = param1;
        this.label |= 0x80000000;
        // Returns the result of buyItem as is, so ContinuationImpl can tell a further suspension
        // from a final value.
        return outer.buyItem(null, this);
    }

}
