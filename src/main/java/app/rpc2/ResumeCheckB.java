/*
 * Keeps an OwnerIdRequestBuilder across a suspension of OrderService.list. Once resumed, it
 * re-enters list with itself as the sole argument.
 */
package app.rpc2;

import app.shop.OwnerIdRequestBuilder;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state for OrderService.list.
 */
public final class ResumeCheckB extends ContinuationImpl {

    public final OrderService outer;

    /**
     * super links this object to the caller's continuation, which ContinuationImpl resumes with
     * the final value from list.
     */
    public ResumeCheckB(OrderService orderService, ContinuationImpl continuationC) {
        super(continuationC);
        this.outer = orderService;
    }

    public OwnerIdRequestBuilder modelArg;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object param1) {
        this.result = param1;
        this.label |= 0x80000000;
        return outer.list(this);
    }

}
