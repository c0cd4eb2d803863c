/*
 * Resumes TournamentClient.getPlayerRecord after a suspension. It keeps an OwnerIdBuilder in
 * itemArg and hands itself back as the only argument of that call.
 */
package app.rpc2;

import app.model.OwnerIdBuilder;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state for TournamentClient.getPlayerRecord.
 */
public final class ResumeCacheB extends ContinuationImpl {

    public final TournamentClient outer;

    public ResumeCacheB(TournamentClient tournamentClient, ContinuationImpl continuationC) {
        super(continuationC);
        this.outer = tournamentClient;
    }

    public OwnerIdBuilder itemArg;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object param1) {
        // param1 is the outcome the suspended step finished with. It is stored before the method
        // is re-entered, so it is already set when getPlayerRecord runs.
        this.result = param1;
        this.label |= 0x80000000;
        return outer.getPlayerRecord(this);
    }

}
