package app.rpc2;

import app.messages.SubscriptionRecordBuilder;
import app.coroutines.Continuation2;

/**
 * Continuation state for ShopClient.fetchDetail.
 */
public final class ResumeLoadB extends Continuation2 {

    public final ShopClient outer;

    public ResumeLoadB(ShopClient shopClient, Continuation2 continuationC) {
        super(continuationC);
        this.outer = shopClient;
    }

    public SubscriptionRecordBuilder flowArg;
    public String stringArg;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object param1) {
        this.result = param1;
        this.label |= 0x80000000;
        // Both arguments are literal nulls. Only this object, with its stored fields and result,
        // reaches fetchDetail again.
        return outer.fetchDetail(null, null, this);
    }

}
