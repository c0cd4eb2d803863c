/*
 * Suspension state for DealSyncTask.runSuspend, keeping an amount across the pause.
 */
package app.deals2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LimitCheckContinuation extends ContinuationImpl {
    public final DealSyncTask source;
    public double amount;
    public int label;
    public Object value;

    public LimitCheckContinuation(DealSyncTask source, ContinuationImpl continuation) {
        super(continuation);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Records the resumed value, marks label's sign bit, and runs runSuspend again with this
        // object as its continuation.
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return source.runSuspend(this);
    }
}
