/*
 * Continuation for AnalyticsUploader.fetchUploadLimits. Besides the resume value and label, it
 * keeps count, limit and attempt, so those ints survive a suspension.
 */
package app.analytics4;

import ads.AnalyticsUploader;
import coroutines.impl.ContinuationImpl;

public final class CounterStep extends ContinuationImpl {
    public int count;
    public int limit;
    public int attempt;
    public Object result;
    public int label;
    public final AnalyticsUploader owner;

    public CounterStep(AnalyticsUploader analyticsUploader, ContinuationImpl continuation) {
        super(continuation);
        this.owner = analyticsUploader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags a resumption through label's sign bit and re-enters fetchUploadLimits with this
        // object.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchUploadLimits(this);
    }
}
