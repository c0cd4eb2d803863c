/*
 * Holds a PurchaseInfoBuilder and a string key while AccountServiceClient.transferPremium is
 * paused. It calls transferPremium again with null and itself when the awaited outcome arrives.
 */
package app.rpc2;

import app.account.PurchaseInfoBuilder;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state for AccountServiceClient.transferPremium.
 */
public final class ResumeFindA extends ContinuationImpl {

    public final AccountServiceClient outer;

    public ResumeFindA(AccountServiceClient accountServiceClient, ContinuationImpl continuationC) {
        super(continuationC);
        this.outer = accountServiceClient;
    }

    public PurchaseInfoBuilder itemArg;
    public String keyArg;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object param1) {
        this.result = param1;
        // Only the sign bit changes, so label 2 becomes 0x80000002 and the lower bits stay as they
        // were.
        this.label |= 0x80000000;
        return outer.transferPremium(null, this);
    }

}
