/*
 * Resumes StatsStub.createRecord. It holds an ExpenseBuilder, two strings and a long between
 * suspensions and re-enters createRecord with 0L, two nulls and itself.
 */
package app.rpc2;

import api.ExpenseBuilder;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state for StatsStub.createRecord.
 */
public final class ResumeLogC extends ContinuationImpl {

    public final StatsStub outer;

    public ResumeLogC(StatsStub statsStub, ContinuationImpl continuationC) {
        super(continuationC);
        this.outer = statsStub;
    }

    public ExpenseBuilder itemArg;
    public String stringArg;
    public long timeArg;
    public String stringArg2;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object param1) {
        this.result = param1;
        this.label |= 0x80000000;
        // The first parameter is a primitive long, so it gets 0L, while timeArg keeps its own
        // stored value.
        return outer.createRecord(0L, null, null, this);
    }

}
