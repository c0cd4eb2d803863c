/*
 * Resume point for a suspended MultiplexHandler.isPromoActive call; it keeps the resumed value and
 * a state label.
 */
package app.cache;

import app.util.multiplex.MultiplexHandler;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ViewModelContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final MultiplexHandler viewModel;

    public ViewModelContinuation(MultiplexHandler multiplexHandler, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = multiplexHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on label tells isPromoActive it is being resumed with this object rather
        // than called afresh.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.isPromoActive(this);
    }
}
