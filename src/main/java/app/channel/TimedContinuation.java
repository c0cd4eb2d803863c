/*
 * Keeps the suspended state of CityStateStore.fetchAndEmit. On resume the result goes into cached,
 * not a result field, label gets its sign bit, and fetchAndEmit is called again with a null first
 * argument and this object.
 */
package app.channel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TimedContinuation extends ContinuationImpl {
    public Object cached;
    public Object key;
    public int index;
    public String text;
    public String value;
    public int count;
    public int label;
    public final CityStateStore this$0;

    public TimedContinuation(CityStateStore cityStateStore, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = cityStateStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.cached = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchAndEmit(null, this);
    }
}
