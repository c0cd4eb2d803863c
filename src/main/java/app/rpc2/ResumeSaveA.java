package app.rpc2;

import app.shop.OwnerIdRequestBuilder2;
import app.coroutines.Continuation2;

/**
 * Continuation state for OrderService.buy.
 */
public final class ResumeSaveA extends Continuation2 {

    public final OrderService outer;

    public ResumeSaveA(OrderService orderService, Continuation2 continuationC) {
        super(continuationC);
        this.outer = orderService;
    }

    public OwnerIdRequestBuilder2 modelArg;
    public String stringArg;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object param1) {
        // Stored before buy is re-entered, because the resumed value is passed on only through
        // this object's result field.
        this.result = param1;
        this.label |= 0x80000000;
        return outer.buy(null, this);
    }

}
