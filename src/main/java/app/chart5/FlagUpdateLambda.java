/*
 * A suspending callback that receives a Boolean and writes it into a TradingViewModel. Kind 0
 * targets the view model's flagEnabled field and its scale state, and any other kind targets the
 * chart state. invoke uses create to make a fresh copy that holds the flag, then runs that copy at
 * once. The state writes use compareAndSet loops that read again until the swap succeeds.
 */
package app.chart5;

import continuations.SuspendLambda;
import kotlin.coroutines.Continuation;
import app.flow3.MutableStateFlow;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class FlagUpdateLambda extends SuspendLambda implements Function2 {
    /**
     * Filled by create from the incoming value, and read by invokeSuspend, so it must be set
     * before the body runs.
     */
    public boolean enabled;
    public final int kind;
    public final TradingViewModel viewModel;

    public FlagUpdateLambda(TradingViewModel tradingViewModel, Continuation continuation, int kind) {
        // Arity 2 matches invoke's value and continuation parameters.
        super(2, continuation);
        this.kind = kind;
        this.viewModel = tradingViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The kind is carried over, so the new instance runs the same branch as this one; a null
        // value fails when it is unboxed into enabled.
        switch (kind) {
            case 0:
                {
                    FlagUpdateLambda created = new FlagUpdateLambda(viewModel, continuation, 0);
                    created.enabled = (Boolean) value;
                    return created;
                }
            default:
                {
                    FlagUpdateLambda created = new FlagUpdateLambda(viewModel, continuation, 1);
                    created.enabled = (Boolean) value;
                    return created;
                }
        }
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        int kind = this.kind;
        Boolean flag = (Boolean) value;
        // The unboxed result is thrown away, but a null value fails here with a
        // NullPointerException before any state is touched.
        flag.booleanValue();
        Continuation continuation2 = (Continuation) continuation;
        switch (kind) {
            case 0:
                return ((FlagUpdateLambda) create(flag, continuation2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((FlagUpdateLambda) create(flag, continuation2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int kind = this.kind;
        TradingViewModel viewModel = this.viewModel;
        switch (kind) {
            case 0:
                {
                    boolean enabled = this.enabled;
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    // Rethrows if the coroutine was resumed with a failure, before the flag is
                    // stored.
                    ResultKt.throwOnFailure(obj);
                    // flagEnabled is stored on every call, but the scale state changes only while
                    // initialized is false.
                    viewModel.flagEnabled = enabled;
                    if (!viewModel.initialized) {
                        MutableStateFlow scaleState = viewModel.scaleState;
                        Object current;
                        ChartScaleState state;
                        do {
                            Object next;
                            current = next = scaleState.getValue();
                            state = (ChartScaleState) next;
                        } while (!scaleState.compareAndSet(current, ChartScaleState.copy(state, false, null, null, null, 0L, 0L, 0L, null, null, null, 0.0, 0L, null, enabled, 16383)));
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    boolean enabled = this.enabled;
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(obj);
                    // Uses the same retry loop on the chart state; here the flag is written
                    // whatever initialized holds.
                    MutableStateFlow chartState = viewModel.chartState;
                    Object current;
                    ChartState state;
                    do {
                        Object next;
                        current = next = chartState.getValue();
                        state = (ChartState) next;
                    } while (!chartState.compareAndSet(current, ChartState.copy(state, false, false, false, null, null, null, null, null, null, false, null, null, false, enabled, 32767)));
                    return Unit.INSTANCE;
                }
        }
    }
}
