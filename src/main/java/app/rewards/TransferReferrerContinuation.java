/*
 * Holds the paused state of the stub's transferReferrer suspend call; on resume it stores the
 * result and calls transferReferrer again with itself.
 */
package app.rewards;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TransferReferrerContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final achievements.ServiceStub service;

    public TransferReferrerContinuation(achievements.ServiceStub serviceStub, ContinuationImpl continuation) {
        super(continuation);
        this.service = serviceStub;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells the suspend method this is a resumption, not a new call.
        this.label |= Integer.MIN_VALUE;
        return this.service.transferReferrer(null, this);
    }
}
