/*
 * Resume state for GenericDelegate.applyLimit, saving an int; on resume it stores the value and
 * re-enters applyLimit with itself as the continuation.
 */
package app.analytics4;

import coroutine.ContinuationBase;
import app.adapter2.GenericDelegate;

public final class ProbeContinuation extends ContinuationBase {
    public int I$0;
    public Object result;
    public int label;
    public final GenericDelegate this$0;

    public ProbeContinuation(GenericDelegate genericDelegate, ContinuationBase continuation) {
        super(continuation);
        this.this$0 = genericDelegate;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label marks the call as resuming.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.applyLimit(0, false, false, this);
    }
}
