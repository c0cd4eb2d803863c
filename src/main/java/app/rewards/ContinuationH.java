package app.rewards;

import coroutines.Continuation2;

/**
 * Continuation for resuming userStatistics. The sign bit in label marks a resumed call, not a new
 * one.
 */
public final class ContinuationH extends Continuation2 {
    public Object result;
    public int label;
    public final achievements.ServiceStub service;

    public ContinuationH(achievements.ServiceStub serviceStub, Continuation2 continuation) {
        this.service = serviceStub;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.service.userStatistics(null, this);
    }
}
