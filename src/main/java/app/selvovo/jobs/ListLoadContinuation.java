/*
 * Saves two ArrayLists for a DordeVoSync.syncItemLevels call that suspended, then on resumption
 * stores the outcome and calls syncItemLevels again with itself so the saved lists are available.
 */
package app.selvovo.jobs;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;

public final class ListLoadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final DordeVoSync owner;
    public ArrayList first;
    public ArrayList second;
    public Object result;
    public int resultState;
    public ListLoadContinuation(DordeVoSync owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumption; the lower bits keep the step label.
        this.resultState |= Integer.MIN_VALUE;
        return this.owner.syncItemLevels(null, (Continuation)this);
    }
}
