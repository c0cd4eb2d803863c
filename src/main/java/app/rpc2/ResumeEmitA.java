/*
 * Resumes StatsStub.getStats. It keeps an OwnerIdFilterBuilder in eventArg and passes only itself
 * back into getStats after the awaited step completes.
 */
package app.rpc2;

import api.OwnerIdFilterBuilder;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state for StatsStub.getStats.
 */
public final class ResumeEmitA extends ContinuationImpl {

    public final StatsStub outer;

    public ResumeEmitA(StatsStub statsStub, ContinuationImpl continuationC) {
        super(continuationC);
        this.outer = statsStub;
    }

    public OwnerIdFilterBuilder eventArg;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object param1) {
        this.result = param1;
        // The OR keeps the lower bits of label, so 3 becomes 0x80000003.
        this.label |= 0x80000000;
        return outer.getStats(this);
    }

}
