/*
 * Resume state for AnalyticsClient.awaitAuthorization; on resume it stores the value and calls the
 * static awaitAuthorization with the owning client and itself.
 */
package app.analytics4;

import app.marketplace.chest.AnalyticsClient;
import coroutine.ContinuationBase;

public final class ResolveContinuation extends ContinuationBase {
    public Object result;
    public int label;
    public final AnalyticsClient this$0;

    public ResolveContinuation(AnalyticsClient analyticsClient, ContinuationBase continuation) {
        super(continuation);
        this.this$0 = analyticsClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label marks the re-entry as a resume.
        this.label |= Integer.MIN_VALUE;
        return AnalyticsClient.awaitAuthorization(this.this$0, this);
    }
}
