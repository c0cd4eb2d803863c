package app.rpc2;

import app.auction.proto.ListBuilder;
import app.dispatch.AppGateway;
import java.util.List;
import app.coroutines.Continuation2;

/**
 * Continuation state for AppGateway.activateMultiple.
 */
public final class ResumeListAllB extends Continuation2 {

    public final AppGateway outer;

    public ResumeListAllB(AppGateway appGateway, Continuation2 continuationC) {
        super(continuationC);
        this.outer = appGateway;
    }

    public ListBuilder itemArg;
    public List listArg;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object param1) {
        this.result = param1;
        // OR keeps any bits already set. A label of 2 becomes 0x80000002 before activateMultiple
        // is re-entered.
        this.label |= 0x80000000;
        return outer.activateMultiple(null, this);
    }

}
