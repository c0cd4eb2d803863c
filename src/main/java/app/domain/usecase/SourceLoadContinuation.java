/*
 * Continuation that saves the resume result, flags the resumption in the sign bit of label, and
 * calls TournamentRepositoryWrapper.hasTournaments again with itself.
 */
package app.domain.usecase;

public final class SourceLoadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final TournamentRepositoryWrapper source;
    public Object result;
    public int label;

    public SourceLoadContinuation(TournamentRepositoryWrapper source, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return source.hasTournaments(this);
    }
}
