package app.rpc2;

import app.shop.OwnerIdReplyBuilder;
import app.coroutines.Continuation2;

/**
 * Continuation state for ShopStub.listItems.
 */
public final class ResumePublishD extends Continuation2 {

    public final ShopStub outer;

    public ResumePublishD(ShopStub shopStub, Continuation2 continuationC) {
        super(continuationC);
        this.outer = shopStub;
    }

    public OwnerIdReplyBuilder itemArg;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object param1) {
        // Stored before listItems is called directly, because this field is the only route by
        // which the resumed value can reach it.
        this.result = param1;
        this.label |= 0x80000000;
        return outer.listItems(this);
    }

}
