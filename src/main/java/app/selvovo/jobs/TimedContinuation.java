package app.selvovo.jobs;

import ks.Continuation2;

/**
 * Keeps value and amount across suspension for fetchAndStore.
 */
public final class TimedContinuation extends Continuation2 {
    public final DordeVoSync owner;
    public Object value;
    public long amount;
    public Object result;
    public int resultState;
    public TimedContinuation(DordeVoSync owner, Continuation2 continuation) {
        super(continuation);
        this.owner = owner;
    }
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets only the sign bit; the lower state bits are kept.
        this.resultState |= Integer.MIN_VALUE;
        // Re-enters fetchAndStore with this object.
        return this.owner.fetchAndStore(null, 0L, (Continuation2)this);
    }
}
