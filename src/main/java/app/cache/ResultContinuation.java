/*
 * Resume point for a suspended FeatureGate.loadCachedValue call, keeping the resumed value and
 * state label between suspensions.
 */
package app.cache;

import app.flow.FeatureGate;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FeatureGate source;
    public ResultContinuation(FeatureGate fetchRegionSubscribers, ContinuationImpl continuation) {
        super(continuation);
        this.source = fetchRegionSubscribers;
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags label with the sign bit before re-entering loadCachedValue, so that call sees a
        // resumption rather than a new call.
        this.label |= Integer.MIN_VALUE;
        return this.source.loadCachedValue(this);
    }
}
