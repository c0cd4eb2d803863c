/*
 * Holds the local values of SplashViewModel.animateProgress across its suspensions: range, step,
 * scale, timings and the update callback.
 */
package app.splash;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

public final class ProgressContinuation extends ContinuationImpl {
    public final SplashViewModel owner;
    public float current;
    public float scale;
    public float step;
    public float to;
    public float from;
    public int suspendState;
    public long startTime;
    public Object result;
    public Function1 onUpdate;
    public long endTime;

    public ProgressContinuation(SplashViewModel splashViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.owner = splashViewModel;
    }

    @Override // BaseContinuation
    public final Object invokeSuspend(Object obj) {
        // Keeps the resumed value, sets the top bit of suspendState, then calls animateProgress
        // again with this object. That method reads its saved values from here.
        this.result = obj;
        this.suspendState |= Integer.MIN_VALUE;
        return this.owner.animateProgress(0L, 0.0f, null, this);
    }
}
