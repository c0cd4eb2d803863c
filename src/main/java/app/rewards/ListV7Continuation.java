/*
 * Holds the paused state of the stub's listV7 suspend call; resuming stores the result and calls
 * listV7 again with itself.
 */
package app.rewards;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ListV7Continuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final achievements.ServiceStub service;

    public ListV7Continuation(achievements.ServiceStub serviceStub, ContinuationImpl continuation) {
        super(continuation);
        this.service = serviceStub;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags a resumption, so the suspend method can reuse this object.
        this.label |= Integer.MIN_VALUE;
        return this.service.listV7(null, this);
    }
}
