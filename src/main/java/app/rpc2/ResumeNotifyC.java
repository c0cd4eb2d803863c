/*
 * Keeps one string across a suspension of UserStatsStub.getUserStatistics. When resumed, it
 * re-enters getUserStatistics with two nulls and itself.
 */
package app.rpc2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state for UserStatsStub.getUserStatistics.
 */
public final class ResumeNotifyC extends ContinuationImpl {

    public final UserStatsStub outer;

    public ResumeNotifyC(UserStatsStub userStatsStub, ContinuationImpl continuationC) {
        super(continuationC);
        this.outer = userStatsStub;
    }

    public String stringArg;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object param1) {
        this.result = param1;
        // Sets the top bit only, so label 1 becomes 0x80000001 and the lower bits are kept.
        this.label |= 0x80000000;
        return outer.getUserStatistics(null, null, this);
    }

}
