package app.rewards;

import coroutines.Continuation2;

public final class ContinuationD extends Continuation2 {
    public Object result;
    public int label;
    public final achievements.ServiceStub service;

    public ContinuationD(achievements.ServiceStub serviceStub, Continuation2 continuation) {
        this.service = serviceStub;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this as a resumption of listV7, while the lower bits keep its state.
        this.label |= Integer.MIN_VALUE;
        return this.service.listV7(null, this);
    }
}
