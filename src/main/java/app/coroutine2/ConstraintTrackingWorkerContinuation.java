/*
 * Continuation for a suspending ConstraintTrackingWorker routine; it saves the resume result and
 * re-enters the worker's static a with itself.
 */
package app.coroutine2;

import androidx.work.impl.workers.ConstraintTrackingWorker;

public final class ConstraintTrackingWorkerContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public Object result;

    public final ConstraintTrackingWorker worker;

    public int label;

    public ConstraintTrackingWorkerContinuation(ConstraintTrackingWorker worker,
                                                kotlin.coroutines.Continuation completion) {
        super(completion);
        this.worker = worker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on label tells the re-entered routine that this is a resumption, not a
        // fresh call.
        this.label |= Integer.MIN_VALUE;
        return ConstraintTrackingWorker.a(this.worker, null, null, null, this);
    }
}
