/*
 * Continuation for AnalyticsUploader.uploadBatch. It keeps the EventBatch, the UploadRequest and
 * the IngestResponse reachable across suspensions, along with the resume value and label.
 */
package app.analytics4;

import ads.AnalyticsUploader;
import coroutines.impl.ContinuationImpl;

public final class UploadStep extends ContinuationImpl {
    public EventBatch route;
    public UploadRequest request;
    public IngestResponse response;
    public Object result;
    public int label;
    public final AnalyticsUploader owner;

    public UploadStep(AnalyticsUploader analyticsUploader, ContinuationImpl continuation) {
        super(continuation);
        this.owner = analyticsUploader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks a resumption through label's sign bit, then re-enters uploadBatch with a null
        // argument and this object.
        this.label |= Integer.MIN_VALUE;
        return this.owner.uploadBatch(null, this);
    }
}
