/*
 * Resume state for a suspend call p on LocalStoreRepository, saving a DeliveryRequest, a
 * DeliverySession, an AnalyticsUploader, a String, a DeliveryAttempt, a boolean and a long between
 * suspensions; on resume it re-enters p with itself.
 */
package app.analytics4;

import coroutine.ContinuationBase;
import io.grpc.internal.LocalStoreRepository;
import ads.AnalyticsUploader;

public final class SendContinuation extends ContinuationBase {
    public DeliveryRequest L$0;
    public DeliverySession L$1;
    public AnalyticsUploader L$2;
    public String L$3;
    public DeliveryAttempt L$4;
    public boolean Z$0;
    public long J$0;
    public Object result;
    public int label;
    public final LocalStoreRepository this$0;

    public SendContinuation(LocalStoreRepository owner, ContinuationBase continuation) {
        super(continuation);
        this.this$0 = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label marks the resume.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.p(null, null, null, this);
    }
}
