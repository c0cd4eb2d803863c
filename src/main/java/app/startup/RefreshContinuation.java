/*
 * Resume state for AppStartup.startCollecting; on resume it re-enters that method and always
 * reports suspension.
 */
package app.startup;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RefreshContinuation extends ContinuationImpl {
    public final AppStartup owner;
    public int label;
    public Object result;

    public RefreshContinuation(AppStartup appStartup, ContinuationImpl continuation) {
        super(continuation);
        this.owner = appStartup;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The call's return value is ignored and COROUTINE_SUSPENDED is returned, so the caller
        // stays suspended and completion must arrive through this continuation.
        AppStartup.startCollecting(this.owner, this);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
