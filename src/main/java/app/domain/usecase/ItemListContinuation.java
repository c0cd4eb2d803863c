/*
 * Continuation that resumes TournamentRepositoryWrapper.fetchActiveTournaments: it saves the
 * result, flags the resumption in the sign bit of label, and re-enters the method; items is not
 * touched here.
 */
package app.domain.usecase;

import java.util.ArrayList;

public final class ItemListContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final TournamentRepositoryWrapper source;
    public ArrayList items;
    public Object result;
    public int label;

    public ItemListContinuation(TournamentRepositoryWrapper source, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return source.fetchActiveTournaments(this);
    }
}
