package analytics2;

import achievements.ServiceStub;

import coroutines.Continuation2;

public final class ClearContinuation extends Continuation2 {
    public int label;
    public Object result;
    public final ServiceStub this$0;

    public ClearContinuation(ServiceStub notificationService, Continuation2 continuation) {
        super(continuation);
        this.this$0 = notificationService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this frame as resumed, so reward continues from label.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.reward(null, this);
    }
}
