/*
 * Continuation for UploadScheduler.sendBatch. It keeps the PendingBatch, an AnalyticsUploader and
 * a QueueStats snapshot alive across a suspension, along with the resume value and label.
 */
package app.analytics4;

import ads.AnalyticsUploader;
import coroutines.impl.ContinuationImpl;

public final class SessionSaveStep extends ContinuationImpl {
    public PendingBatch batch;
    public AnalyticsUploader store;
    public QueueStats config;
    public Object result;
    public int label;
    public final UploadScheduler owner;

    public SessionSaveStep(UploadScheduler uploadScheduler, ContinuationImpl continuation) {
        super(continuation);
        this.owner = uploadScheduler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks a resumption with label's sign bit and re-enters sendBatch with this object.
        this.label |= Integer.MIN_VALUE;
        return this.owner.sendBatch(null, this);
    }
}
