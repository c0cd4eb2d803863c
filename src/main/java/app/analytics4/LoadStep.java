/*
 * Continuation for AnalyticsClient.resolveCustomerId. It saves a key, a CustomerRecord, an
 * AnalyticsUploader and a flag so they outlive a suspension, along with the resume value and
 * label.
 */
package app.analytics4;

import app.marketplace.chest.AnalyticsClient;
import ads.AnalyticsUploader;
import coroutines.impl.ContinuationImpl;

public final class LoadStep extends ContinuationImpl {
    public String key;
    public CustomerRecord record;
    public AnalyticsUploader store;
    public boolean flag;
    public Object result;
    public int label;
    public final AnalyticsClient owner;

    public LoadStep(AnalyticsClient analyticsClient, ContinuationImpl continuation) {
        super(continuation);
        this.owner = analyticsClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks a resumption through label's sign bit, then calls resolveCustomerId again with
        // this object.
        this.label |= Integer.MIN_VALUE;
        return this.owner.resolveCustomerId(null, this);
    }
}
