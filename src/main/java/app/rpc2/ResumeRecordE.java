/*
 * Holds four strings, four longs and an int across suspensions of ScoreStub.submitScore. On
 * resume, it calls submitScore with nulls, zeros and this continuation.
 */
package app.rpc2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state for ScoreStub.submitScore.
 */
public final class ResumeRecordE extends ContinuationImpl {

    public final ScoreStub outer;

    public ResumeRecordE(ScoreStub scoreStub, ContinuationImpl continuationC) {
        super(continuationC);
        this.outer = scoreStub;
    }

    public String stringArg;
    public String stringArg2;
    public String stringArg3;
    public String stringArg4;
    public long timeArg;
    public long timeArg2;
    public long timeArg3;
    public long timeArg4;
    public int intArg;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object param1) {
        this.result = param1;
        this.label |= 0x80000000;
        // Object parameters take null and primitive ones take 0L or 0, in the order four nulls,
        // 0L, 0, then three 0L. The fields above keep their own values.
        return outer.submitScore(null, null, null, null, 0L, 0, 0L, 0L, 0L, this);
    }

}
