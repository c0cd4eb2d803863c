/*
 * Resume state for AnalyticsUploader.uploadSplitBatches, saving an EventBatch; invokeSuspend
 * stores the resumed value and re-enters uploadSplitBatches with itself.
 */
package app.analytics4;

import coroutine.ContinuationBase;
import ads.AnalyticsUploader;

public final class UploadContinuation extends ContinuationBase {
    public EventBatch L$0;
    public Object result;
    public int label;
    public final AnalyticsUploader this$0;

    public UploadContinuation(AnalyticsUploader analyticsUploader, ContinuationBase continuation) {
        super(continuation);
        this.this$0 = analyticsUploader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label marks the call as resuming rather than fresh.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.uploadSplitBatches(null, this);
    }
}
