/*
 * Holds the suspended state of ServiceStub.register: when resumed it saves the result, sets the
 * sign bit of label, and calls register again with itself to resume.
 */
package analytics2;

import achievements.ServiceStub;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SaveContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final ServiceStub this$0;

    public SaveContinuation(ServiceStub notificationService, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = notificationService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit of label marks the resume; the rest of label and the saved result
        // are what the re-entered call reads.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.register(null, this);
    }
}
