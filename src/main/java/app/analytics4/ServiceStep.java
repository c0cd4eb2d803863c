/*
 * Continuation for UploadScheduler.drainQueue that stores the resume value and label.
 */
package app.analytics4;

import coroutines.impl.ContinuationImpl;

public final class ServiceStep extends ContinuationImpl {
    public Object result;
    public int label;
    public final UploadScheduler owner;

    public ServiceStep(UploadScheduler uploadScheduler, ContinuationImpl continuation) {
        super(continuation);
        this.owner = uploadScheduler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting label's sign bit marks a resumption before drainQueue is re-entered with this
        // object.
        this.label |= Integer.MIN_VALUE;
        return this.owner.drainQueue(this);
    }
}
