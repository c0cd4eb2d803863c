package app.selvovo.jobs;

import java.util.ArrayList;

import ks.Continuation2;

/**
 * Keeps both lists across suspension while syncItemLevels runs.
 */
public final class ListLoadContinuation extends Continuation2 {
    public final DordeVoSync owner;
    public ArrayList first;
    public ArrayList second;
    public Object result;
    public int resultState;
    public ListLoadContinuation(DordeVoSync owner, Continuation2 continuation) {
        super(continuation);
        this.owner = owner;
    }
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets only the sign bit; the lower state bits are kept.
        this.resultState |= Integer.MIN_VALUE;
        // Re-enters syncItemLevels with this object.
        return this.owner.syncItemLevels(null, (Continuation2)this);
    }
}
