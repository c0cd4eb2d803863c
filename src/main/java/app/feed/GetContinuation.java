package app.feed;

import achievements.ServiceStub;
import suspending.SuspendContinuation;

public final class GetContinuation extends SuspendContinuation {
    public int label;
    public Object result;
    public final ServiceStub owner;

    public GetContinuation(ServiceStub serviceStub, SuspendContinuation continuation) {
        super(continuation);
        this.owner = serviceStub;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // This keeps the low bits of label and sets the sign bit, then re-enters getV2 with this
        // frame.
        this.label |= Integer.MIN_VALUE;
        this.result = obj;
        return this.owner.getV2(null, this);
    }
}
