/*
 * Keeps the suspended state of CityStateStore.countTakeRentCities. On resume it stores the result,
 * flags label with its sign bit, and calls the method again with this object so it carries on from
 * the saved label.
 */
package app.channel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PriceContinuation extends ContinuationImpl {
    public int counter;
    public double amount;
    public Object result;
    public int label;
    public final CityStateStore this$0;

    public PriceContinuation(CityStateStore cityStateStore, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = cityStateStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.countTakeRentCities(this);
    }
}
