/*
 * Holds the state of a paused ScoreStub.submitBatch call, which includes a list, three strings and
 * a nullable Integer. It re-enters submitBatch with itself when the awaited step completes.
 */
package app.rpc2;

import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state for ScoreStub.submitBatch.
 */
public final class ResumeBuildE extends ContinuationImpl {

    public final ScoreStub outer;

    public ResumeBuildE(ScoreStub scoreStub, ContinuationImpl continuationC) {
        super(continuationC);
        this.outer = scoreStub;
    }

    public List listArg;
    public String stringArg;
    public String stringArg2;
    public String stringArg3;
    public Integer intArg;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object param1) {
        this.result = param1;
        this.label |= 0x80000000;
        // Passes null for all five ordinary parameters and this object as the continuation, so the
        // fields above hold the only argument state.
        return outer.submitBatch(null, null, null, null, null, this);
    }

}
