/*
 * Holds the suspended state of ServiceStub.reward: when resumed it keeps the incoming result, sets
 * the sign bit of label, and calls reward again with itself so the call can continue.
 */
package analytics2;

import achievements.ServiceStub;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ClearContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final ServiceStub this$0;

    public ClearContinuation(ServiceStub notificationService, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = notificationService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this call as a resumption of this continuation, not a fresh entry;
        // the lower bits of label stay as they were.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.reward(null, this);
    }
}
