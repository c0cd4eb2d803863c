/*
 * Resume state for AnalyticsClient.sendAppsFlyerId, holding a String and a long; invokeSuspend
 * stores the resumed value and re-enters sendAppsFlyerId with this object.
 */
package app.analytics4;

import app.marketplace.chest.AnalyticsClient;
import coroutine.ContinuationBase;

public final class DelayContinuation extends ContinuationBase {
    public String L$0;
    public long J$0;
    public Object result;
    public int label;
    public final AnalyticsClient this$0;

    public DelayContinuation(AnalyticsClient analyticsClient, ContinuationBase continuation) {
        super(continuation);
        this.this$0 = analyticsClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label tells the re-entered call it is resuming.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.sendAppsFlyerId(null, 0L, this);
    }
}
