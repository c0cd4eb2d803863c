/*
 * Holds the result and state flags for a suspended AppOpenHandler.syncSettings call, so that it
 * can continue after a suspension.
 */
package app.coroutines4;

import app.ads.appopen.AppOpenHandler;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {
    public final AppOpenHandler source;
    public int suspendState;
    public Object result;

    public ResultContinuation(AppOpenHandler appOpenAdHandler, ContinuationImpl continuation) {
        super(continuation);
        this.source = appOpenAdHandler;
    }

    @Override // BaseContinuation
    public final Object invokeSuspend(Object obj) {
        // Keeps the resumed value, sets the top bit of suspendState, then calls syncSettings again
        // with this object.
        this.result = obj;
        this.suspendState |= Integer.MIN_VALUE;
        return this.source.syncSettings(null, this);
    }
}
