/*
 * Continuation for TournamentViewModel.loadTournamentIfActive that stores the resume result, sets
 * the sign bit of label to mark a resumption, and re-enters the method; first and second are not
 * written here.
 */
package app.domain.usecase;

import app.selvovo.game.Tournament;

public final class SettingsSyncContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final TournamentViewModel sync;
    public Object result;
    public int label;
    public Tournament first;
    public Tournament second;

    public SettingsSyncContinuation(TournamentViewModel sync, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.sync = sync;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return sync.loadTournamentIfActive(this);
    }
}
