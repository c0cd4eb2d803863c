/*
 * Keeps the suspended state of the owner stub's stats call; resuming stores the result and calls
 * stats again with this object.
 */
package app.account;

import achievements.ServiceStub;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StatsContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ServiceStub owner;

    public StatsContinuation(ServiceStub serviceStub, ContinuationImpl continuation) {
        super(continuation);
        this.owner = serviceStub;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flag the continuation as resumed before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        // Null goes back as the first argument; stats gets only this continuation, carrying the
        // stored result and the flagged label.
        return this.owner.stats(null, this);
    }
}
