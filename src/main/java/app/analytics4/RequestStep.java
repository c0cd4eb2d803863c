/*
 * Continuation for AnalyticsUploader.dropOversizedBatch that holds only the resume value and
 * label.
 */
package app.analytics4;

import ads.AnalyticsUploader;
import coroutines.impl.ContinuationImpl;

public final class RequestStep extends ContinuationImpl {
    public Object result;
    public int label;
    public final AnalyticsUploader owner;

    public RequestStep(AnalyticsUploader analyticsUploader, ContinuationImpl continuation) {
        super(continuation);
        this.owner = analyticsUploader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags a resumption by setting label's sign bit, then re-enters dropOversizedBatch with a
        // null argument and this object.
        this.label |= Integer.MIN_VALUE;
        return this.owner.dropOversizedBatch(null, this);
    }
}
