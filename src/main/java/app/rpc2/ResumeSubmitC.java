/*
 * Carries a FilterBuilder across a suspension of ScoreStub.getGlobalStats. On resume, it re-enters
 * getGlobalStats with null and this continuation.
 */
package app.rpc2;

import app.ledger.FilterBuilder;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state for ScoreStub.getGlobalStats.
 */
public final class ResumeSubmitC extends ContinuationImpl {

    public final ScoreStub outer;

    public ResumeSubmitC(ScoreStub scoreStub, ContinuationImpl continuationC) {
        super(continuationC);
        this.outer = scoreStub;
    }

    public FilterBuilder itemArg;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object param1) {
        this.result = param1;
        this.label |= 0x80000000;
        // The return value passes straight up, so ContinuationImpl can tell a new suspension from
        // a finished result.
        return outer.getGlobalStats(null, this);
    }

}
