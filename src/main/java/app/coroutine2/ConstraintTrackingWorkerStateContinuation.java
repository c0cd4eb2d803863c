/*
 * Continuation that saves the resume value in data and re-enters ConstraintTrackingWorker.b with
 * itself; state is not written here.
 */
package app.coroutine2;

import androidx.work.impl.workers.ConstraintTrackingWorker;

import u5.w_2;

public final class ConstraintTrackingWorkerStateContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public Object data;

    public final ConstraintTrackingWorker worker;

    public int label;

    public w_2 state;

    public ConstraintTrackingWorkerStateContinuation(ConstraintTrackingWorker worker,
                                                     kotlin.coroutines.Continuation completion) {
        super(completion);
        this.worker = worker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.data = obj;
        // Setting the top bit of label flags the call to b as a resumption.
        this.label |= Integer.MIN_VALUE;
        return ConstraintTrackingWorker.b(this.worker, this);
    }
}
