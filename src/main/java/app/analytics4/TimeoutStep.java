/*
 * Continuation for a suspending AppDataCoordinator method that saves a long timeout value, the
 * resume value and the label across suspensions.
 */
package app.analytics4;

import androidx.compose.foundation.lazy.layout.AppDataCoordinator;
import coroutines.impl.ContinuationImpl;

public final class TimeoutStep extends ContinuationImpl {
    public long timeout;
    public Object result;
    public int label;
    public final AppDataCoordinator owner;

    public TimeoutStep(AppDataCoordinator coordinator, ContinuationImpl continuation) {
        super(continuation);
        this.owner = coordinator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets label's sign bit to flag a resumption and re-enters the owner's method with this
        // object.
        this.label |= Integer.MIN_VALUE;
        return this.owner.p(this);
    }
}
