/*
 * Keeps a PaginationBuilder, a LotRequestBuilder, a LotFilterBuilder and two ints across
 * suspensions of BetService.getBetsList. On each resume, it calls getBetsList with 0, 0, null and
 * this continuation.
 */
package app.rpc2;

import app.auction.proto.LotFilterBuilder;
import app.auction.proto.LotRequestBuilder;
import app.market.paging.PaginationBuilder;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state for BetService.getBetsList.
 */
public final class ResumeProcessD extends ContinuationImpl {

    public final BetService outer;

    public ResumeProcessD(BetService betService, ContinuationImpl continuationC) {
        super(continuationC);
        this.outer = betService;
    }

    public PaginationBuilder flowArg;
    public LotRequestBuilder stateArg;
    public int intArg;
    public LotFilterBuilder stateArg2;
    public int intArg2;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object param1) {
        this.result = param1;
        this.label |= 0x80000000;
        // Both int parameters are primitives and so take 0 here. The stored ints above keep their
        // own values.
        return outer.getBetsList(0, 0, null, this);
    }

}
