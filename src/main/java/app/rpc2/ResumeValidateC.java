package app.rpc2;

import app.messages.ObjectKeyBuilder;
import app.coroutines.Continuation2;

/**
 * Continuation state for ShopClient.fetchUpgradePrice.
 */
public final class ResumeValidateC extends Continuation2 {

    public final ShopClient outer;

    public ResumeValidateC(ShopClient shopClient, Continuation2 continuationC) {
        super(continuationC);
        this.outer = shopClient;
    }

    public ObjectKeyBuilder dataArg;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object param1) {
        // Assigned before the call, so fetchUpgradePrice, which is invoked directly here, can read
        // the resumed value from result.
        this.result = param1;
        this.label |= 0x80000000;
        return outer.fetchUpgradePrice(null, this);
    }

}
