/*
 * Holds the paused state of the stub's get suspend call; on resume it stores the result and calls
 * get again with itself.
 */
package app.rewards;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GetContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final achievements.ServiceStub service;

    public GetContinuation(achievements.ServiceStub serviceStub, ContinuationImpl continuation) {
        super(continuation);
        this.service = serviceStub;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags a resumption, so the suspend method can reuse this object.
        this.label |= Integer.MIN_VALUE;
        return this.service.get(null, this);
    }
}
