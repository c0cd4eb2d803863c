/*
 * Resume state for AnalyticsUploader.checkUploadWindow, keeping an UploadWindow; on resume it
 * records the value and calls checkUploadWindow back with itself as the continuation.
 */
package app.analytics4;

import coroutine.ContinuationBase;
import ads.AnalyticsUploader;

public final class AuthContinuation extends ContinuationBase {
    public UploadWindow L$0;
    public Object result;
    public int label;
    public final AnalyticsUploader this$0;

    public AuthContinuation(AnalyticsUploader analyticsUploader, ContinuationBase continuation) {
        super(continuation);
        this.this$0 = analyticsUploader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label flags the re-entry as a resume.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.checkUploadWindow(this);
    }
}
