/*
 * Carries the state of ChartsInteractor.fetchActiveCharts across suspensions: a saved string, list
 * and long, the resumed result and a label. Resuming stores the result, sets the label's sign bit,
 * then calls fetchActiveCharts again with null, 0L and itself.
 */
package app.cache.sync;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;

public final class PriceFetchContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public String savedString;
    public ArrayList savedList;
    public long savedLong;
    public Object result;
    public int label;
    public final ChartsInteractor interactor;

    public PriceFetchContinuation(ChartsInteractor chartsInteractor, Continuation continuation2) {
        super(continuation2);
        this.interactor = chartsInteractor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.interactor.fetchActiveCharts(null, 0L, this);
    }
}
