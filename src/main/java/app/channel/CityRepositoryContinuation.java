/*
 * Keeps the suspended state of CityStateStore.syncCities. Resuming stores the result, sets the
 * sign bit of label to mark a re-entry, as Kotlin's coroutine state machines expect, and calls
 * syncCities again with this object.
 */
package app.channel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CityRepositoryContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final CityStateStore this$0;

    public CityRepositoryContinuation(CityStateStore cityStateStore, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = cityStateStore;
    }

    @Override
    public final Object invokeSuspend(Object it) {
        this.result = it;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.syncCities(this);
    }
}
