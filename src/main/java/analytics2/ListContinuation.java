/*
 * Holds the suspended state of ServiceStub.collect: when resumed it records the result, sets the
 * sign bit of label, and calls collect again with itself to carry on.
 */
package analytics2;

import achievements.ServiceStub;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ListContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final ServiceStub this$0;

    public ListContinuation(ServiceStub notificationService, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = notificationService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the top bit changes here; it flags the re-entry as a resume, and the lower bits of
        // label still record the step reached.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.collect(null, this);
    }
}
