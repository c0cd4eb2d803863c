/*
 * Keeps an OwnerIdBuilder across a suspension of TournamentClient.getPlayerStats. It re-enters
 * getPlayerStats with itself, the only argument that method takes here.
 */
package app.rpc2;

import app.model.OwnerIdBuilder;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state for TournamentClient.getPlayerStats.
 */
public final class ResumeEvictD extends ContinuationImpl {

    public final TournamentClient outer;

    public ResumeEvictD(TournamentClient tournamentClient, ContinuationImpl continuationC) {
        super(continuationC);
        this.outer = tournamentClient;
    }

    public OwnerIdBuilder itemArg;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object param1) {
        // param1 holds the outcome of the finished step. Saving it first means getPlayerStats can
        // see it on re-entry.
        this.result = param1;
        this.label |= 0x80000000;
        return outer.getPlayerStats(this);
    }

}
