/*
 * Stores resume state for a suspended ServiceStub.open call; on resumption it saves the result and
 * re-invokes open, passing itself.
 */
package app.messages;

import achievements.ServiceStub;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OpenContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ServiceStub service;

    public OpenContinuation(ServiceStub serviceStub, ContinuationImpl continuation) {
        super(continuation);
        this.service = serviceStub;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit marks the re-invoked open as resuming this continuation instead of beginning
        // fresh.
        this.label |= Integer.MIN_VALUE;
        return this.service.open(null, this);
    }
}
