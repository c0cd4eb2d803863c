/*
 * Continuation for AnalyticsClient.initialize that holds the resume value and state label.
 */
package app.analytics4;

import app.marketplace.chest.AnalyticsClient;
import coroutines.impl.ContinuationImpl;

public final class CountStep extends ContinuationImpl {
    public Object result;
    public int label;
    public final AnalyticsClient owner;

    public CountStep(AnalyticsClient analyticsClient, ContinuationImpl continuation) {
        super(continuation);
        this.owner = analyticsClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting label's sign bit tells initialize that this is a resumption; the method is
        // re-entered with this object as its only argument.
        this.label |= Integer.MIN_VALUE;
        return this.owner.initialize(this);
    }
}
