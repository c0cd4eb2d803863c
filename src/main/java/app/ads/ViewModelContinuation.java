/*
 * Continuation that records the resume result and re-enters MessageCollector.handleState, passing
 * itself.
 */
package app.ads;

public final class ViewModelContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final MessageCollector viewModel;
    public Object result;
    public int label;

    public ViewModelContinuation(MessageCollector viewModel, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks the call as a resumption, so handleState can reuse
        // this object instead of starting afresh.
        this.label |= Integer.MIN_VALUE;
        return viewModel.handleState(null, this);
    }
}
