/*
 * Resume state for AnalyticsUploader.handleUploadErrors; invokeSuspend stores the resumed value
 * and calls handleUploadErrors again with this continuation.
 */
package app.analytics4;

import coroutine.ContinuationBase;
import ads.AnalyticsUploader;

public final class RetryContinuation extends ContinuationBase {
    public Object result;
    public int label;
    public final AnalyticsUploader this$0;

    public RetryContinuation(AnalyticsUploader analyticsUploader, ContinuationBase continuation) {
        super(continuation);
        this.this$0 = analyticsUploader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label marks the call as a resume.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.handleUploadErrors(null, null, this);
    }
}
