/*
 * Keeps a SummaryBuilder and an int across a suspension of BetService.receive. Once resumed, it
 * re-enters receive with 0 and this continuation.
 */
package app.rpc2;

import app.auction.proto.SummaryBuilder;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state for BetService.receive.
 */
public final class ResumeSyncD extends ContinuationImpl {

    public final BetService outer;

    public ResumeSyncD(BetService betService, ContinuationImpl continuationC) {
        super(continuationC);
        // super links this object to the caller's continuation, which ContinuationImpl resumes
        // with the final result of receive.
        this.outer = betService;
    }

    public SummaryBuilder configArg;
    public int intArg;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object param1) {
        this.result = param1;
        this.label |= 0x80000000;
        return outer.receive(0, this);
    }

}
