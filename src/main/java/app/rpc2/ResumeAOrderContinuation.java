/*
 * Keeps the search filter builder and resumed value for a suspended StatsClient.fetchStats call so
 * it can continue later.
 */
package app.rpc2;

import app.interop.SearchFilterBuilder;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeAOrderContinuation extends ContinuationImpl {
    public final StatsClient owner;
    public SearchFilterBuilder entry;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag marks a resumed call
        this.label |= Integer.MIN_VALUE;
        // Re-entry passes only this object, so entry and label carry all saved progress.
        return owner.fetchStats(this);
    }

    public ResumeAOrderContinuation(StatsClient owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }
}
