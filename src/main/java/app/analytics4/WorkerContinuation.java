/*
 * Resume state for AnalyticsUploadWorker.doWork, keeping an AnalyticsClient in tracker; on resume
 * it stores the value and re-enters doWork with itself as the continuation.
 */
package app.analytics4;

import app.marketplace.chest.AnalyticsClient;
import com.eduscope.internal.work.AnalyticsUploadWorker;
import coroutine.ContinuationBase;

public final class WorkerContinuation extends ContinuationBase {
    public AnalyticsClient tracker;
    public Object result;
    public int label;
    public final AnalyticsUploadWorker this$0;

    public WorkerContinuation(AnalyticsUploadWorker analyticsUploadWorker, ContinuationBase continuation) {
        super(continuation);
        this.this$0 = analyticsUploadWorker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label marks the re-entry as a resume.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.doWork(this);
    }
}
