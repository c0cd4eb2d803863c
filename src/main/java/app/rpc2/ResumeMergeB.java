/*
 * Resumes TournamentClient.listTournamentRounds. It keeps a PagingWindow and a
 * SearchRequestBuilder across suspensions and re-enters the method with itself as the only
 * argument.
 */
package app.rpc2;

import app.model.PagingWindow;
import app.model.SearchRequestBuilder;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state for TournamentClient.listTournamentRounds.
 */
public final class ResumeMergeB extends ContinuationImpl {

    public final TournamentClient outer;

    /**
     * super links to the caller's continuation, and ContinuationImpl resumes that continuation
     * with the final value of listTournamentRounds.
     */
    public ResumeMergeB(TournamentClient tournamentClient, ContinuationImpl continuationC) {
        super(continuationC);
        this.outer = tournamentClient;
    }

    public PagingWindow itemArg;
    public SearchRequestBuilder listArg;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object param1) {
        this.result = param1;
        this.label |= 0x80000000;
        return outer.listTournamentRounds(this);
    }

}
