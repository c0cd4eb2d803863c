package app.rewards;

import coroutines.Continuation2;

/**
 * Setting the sign bit tells adViewed it is resuming with this continuation, not starting fresh.
 */
public final class ContinuationA extends Continuation2 {
    public Object result;
    public int label;
    public final achievements.ServiceStub service;

    public ContinuationA(achievements.ServiceStub serviceStub, Continuation2 continuation) {
        this.service = serviceStub;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The result must be stored before the call, because the resumed call reads it from this
        // object.
        this.label |= Integer.MIN_VALUE;
        return this.service.adViewed(null, this);
    }
}
