/*
 * Holds an OwnedItemIdsBuilder and a List while AppGateway.activateMultiple is paused. It
 * re-enters activateMultiple with null and itself once invokeSuspend receives the awaited outcome.
 */
package app.rpc2;

import app.auction.proto.OwnedItemIdsBuilder;
import app.dispatch.AppGateway;
import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state for AppGateway.activateMultiple.
 */
public final class ResumeListAllB extends ContinuationImpl {

    public final AppGateway outer;

    /**
     * Handing continuationC to super makes it the continuation that receives the final value of
     * activateMultiple.
     */
    public ResumeListAllB(AppGateway appGateway, ContinuationImpl continuationC) {
        super(continuationC);
        this.outer = appGateway;
    }

    public OwnedItemIdsBuilder itemArg;
    public List listArg;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object param1) {
        this.result = param1;
        this.label |= 0x80000000;
        return outer.activateMultiple(null, this);
    }

}
