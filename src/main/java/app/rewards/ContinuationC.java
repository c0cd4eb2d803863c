package app.rewards;

import coroutines.Continuation2;

/**
 * Continuation for resuming tutorialCompleted. The sign bit in label marks a resumed call, not a
 * new call.
 */
public final class ContinuationC extends Continuation2 {
    public Object result;
    public int label;
    public final achievements.ServiceStub service;

    public ContinuationC(achievements.ServiceStub serviceStub, Continuation2 continuation) {
        this.service = serviceStub;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.service.tutorialCompleted(null, this);
    }
}
