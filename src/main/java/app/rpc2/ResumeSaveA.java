/*
 * Resumes OrderService.buy. It carries an OwnerIdRequestBuilder2 and a string between suspensions
 * and re-enters buy with null and this continuation.
 */
package app.rpc2;

import app.shop.OwnerIdRequestBuilder2;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state for OrderService.buy.
 */
public final class ResumeSaveA extends ContinuationImpl {

    public final OrderService outer;

    public ResumeSaveA(OrderService orderService, ContinuationImpl continuationC) {
        super(continuationC);
        this.outer = orderService;
    }

    public OwnerIdRequestBuilder2 modelArg;
    public String stringArg;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object param1) {
        this.result = param1;
        // The OR adds only the top bit, so label 0 becomes 0x80000000, the int minimum.
        this.label |= 0x80000000;
        return outer.buy(null, this);
    }

}
