/*
 * Continuation that saves the resume result, sets the sign bit of label to flag a resumption, and
 * calls ChartStoreState.collect again with itself.
 */
package app.coroutine2;

public final class FlowCollectContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;

    public FlowCollectContinuation(is.a_2 completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return ChartStoreState.collect(null, null, this);
    }
}
