package app.rpc2;

import api.OwnerIdFilterBuilder;
import app.coroutines.Continuation2;

/**
 * Continuation state for StatsStub.getStats.
 */
public final class ResumeEmitA extends Continuation2 {

    public final StatsStub outer;

    public ResumeEmitA(StatsStub statsStub, Continuation2 continuationC) {
        super(continuationC);
        this.outer = statsStub;
    }

    public OwnerIdFilterBuilder eventArg;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object param1) {
        this.result = param1;
        // Sets bit 31 and keeps the others. Label 1 becomes 0x80000001, a negative int, before
        // getStats is re-entered.
        this.label |= 0x80000000;
        return outer.getStats(this);
    }

}
