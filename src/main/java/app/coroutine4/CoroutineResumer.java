/*
 * Continuation used by DailyChallengesInteractor.getActiveItems. When resumed, it stores the
 * result in data, sets the sign bit of label and calls getActiveItems again, passing itself so the
 * suspended call can carry on.
 */
package app.coroutine4;

import app.challenge.DailyChallengesInteractor;
import kotlin.coroutines.Continuation;

public final class CoroutineResumer extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    /**
     * Holds the value passed to the latest resume.
     */
    public Object data;
    public final DailyChallengesInteractor body;
    public int label;

    public CoroutineResumer(DailyChallengesInteractor dailyChallengesInteractor, Continuation continuation2) {
        super(continuation2);
        this.body = dailyChallengesInteractor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.data = obj;
        // flag the continuation as being resumed
        this.label |= Integer.MIN_VALUE;
        return this.body.getActiveItems(this);
    }
}
