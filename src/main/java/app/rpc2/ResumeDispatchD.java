/*
 * Holds an ExpenseFilterBuilder, an ArrayList and an int across a suspension of
 * StatsStub.listItems. It then re-enters listItems with 0, null and itself.
 */
package app.rpc2;

import api.ExpenseFilterBuilder;
import java.util.ArrayList;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state for StatsStub.listItems.
 */
public final class ResumeDispatchD extends ContinuationImpl {

    public final StatsStub outer;

    public ResumeDispatchD(StatsStub statsStub, ContinuationImpl continuationC) {
        super(continuationC);
        this.outer = statsStub;
    }

    public ExpenseFilterBuilder itemArg;
    public ArrayList listArg;
    public int intArg;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object param1) {
        this.result = param1;
        this.label |= 0x80000000;
        // The first parameter is a primitive int, so it gets 0 rather than null. intArg above
        // keeps its own stored value regardless of the 0 passed here.
        return outer.listItems(0, null, this);
    }

}
