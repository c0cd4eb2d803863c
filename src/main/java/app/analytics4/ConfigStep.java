/*
 * Continuation for AnalyticsUploader.runSafely that stores the resume value and label between
 * suspensions.
 */
package app.analytics4;

import ads.AnalyticsUploader;
import coroutines.impl.ContinuationImpl;

public final class ConfigStep extends ContinuationImpl {
    public Object result;
    public int label;
    public final AnalyticsUploader owner;

    public ConfigStep(AnalyticsUploader analyticsUploader, ContinuationImpl continuation) {
        super(continuation);
        this.owner = analyticsUploader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets label's sign bit to mark a resumption, then re-enters runSafely with both ordinary
        // arguments null and this object as continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.runSafely(null, null, this);
    }
}
