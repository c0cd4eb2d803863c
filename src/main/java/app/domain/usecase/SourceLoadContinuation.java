package app.domain.usecase;

/**
 * Saved state for a suspended hasTournaments call on the source.
 */
public final class SourceLoadContinuation extends ks.c_2 {

    public final TournamentRepositoryWrapper source;
    public Object result;
    public int label;

    public SourceLoadContinuation(TournamentRepositoryWrapper source, ks.c_2 completion) {
        super(completion);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit and keeps the lower label bits.
        this.label |= Integer.MIN_VALUE;
        return source.hasTournaments(this);
    }
}
