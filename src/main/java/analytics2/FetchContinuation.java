/*
 * Holds the suspended state of ServiceStub.prizesList: when resumed it stores the result, sets the
 * sign bit of label, and calls prizesList again with itself to continue.
 */
package analytics2;

import achievements.ServiceStub;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final ServiceStub this$0;

    public FetchContinuation(ServiceStub notificationService, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = notificationService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in Integer.MIN_VALUE flags a resume while leaving the lower bits of label, which
        // record the step reached, unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.prizesList(null, this);
    }
}
