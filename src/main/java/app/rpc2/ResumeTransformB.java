/*
 * Resumes TournamentClient.getTournament. It holds a TradeFilter and a TradeQueryBuilder between
 * suspensions and re-enters getTournament with null and itself.
 */
package app.rpc2;

import app.model.TradeFilter;
import app.model.TradeQueryBuilder;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state for TournamentClient.getTournament.
 */
public final class ResumeTransformB extends ContinuationImpl {

    public final TournamentClient outer;

    public ResumeTransformB(TournamentClient tournamentClient, ContinuationImpl continuationC) {
        super(continuationC);
        this.outer = tournamentClient;
    }

    public TradeFilter itemArg;
    public TradeQueryBuilder listArg;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object param1) {
        this.result = param1;
        // The OR keeps the lower bits of label and adds the sign bit, so 2 becomes 0x80000002.
        this.label |= 0x80000000;
        // Returned unchanged, which lets ContinuationImpl wait again or complete the caller.
        return outer.getTournament(null, this);
    }

}
