/*
 * Keeps a PurchaseBuilder and two strings while ConfigRequests.purchaseItem is paused. Once the
 * awaited outcome arrives, it calls purchaseItem again with two nulls and itself.
 */
package app.rpc2;

import app.messages.PurchaseBuilder;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state for ConfigRequests.purchaseItem.
 */
public final class ResumeSignE extends ContinuationImpl {

    public final ConfigRequests outer;

    public ResumeSignE(ConfigRequests configRequests, ContinuationImpl continuationC) {
        super(continuationC);
        this.outer = configRequests;
    }

    public PurchaseBuilder itemArg;
    public String stringArg;
    public String stringArg2;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object param1) {
        // Stored before re-entry, so purchaseItem can read the outcome from result.
        this.result = param1;
        this.label |= 0x80000000;
        return outer.purchaseItem(null, null, this);
    }

}
