/*
 * Keeps a ProfileBuilder and a string key across a suspension of
 * TournamentClient.getUserTournament. When resumed, it calls getUserTournament with null and
 * itself.
 */
package app.rpc2;

import app.model.ProfileBuilder;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state for TournamentClient.getUserTournament.
 */
public final class ResumeRouteC extends ContinuationImpl {

    public final TournamentClient outer;

    /**
     * The caller's continuation goes to ContinuationImpl, which resumes it once invokeSuspend
     * returns a final value instead of suspending.
     */
    public ResumeRouteC(TournamentClient tournamentClient, ContinuationImpl continuationC) {
        super(continuationC);
        this.outer = tournamentClient;
    }

    public ProfileBuilder itemArg;
    public String keyArg;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object param1) {
        this.result = param1;
        this.label |= 0x80000000;
        return outer.getUserTournament(null, this);
    }

}
