package app.messages;

import achievements.ServiceStub;
import coroutines.SuspendContinuation;

public final class OpenContinuation extends SuspendContinuation {
    public Object result;
    public int label;
    public final ServiceStub service;

    public OpenContinuation(ServiceStub serviceStub, SuspendContinuation continuation) {
        super(continuation);
        this.service = serviceStub;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The high bit in label tells open to resume from saved state rather than restart.
        this.label |= Integer.MIN_VALUE;
        return this.service.open(null, this);
    }
}
