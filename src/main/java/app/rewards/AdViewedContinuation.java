/*
 * Holds the paused state of the stub's adViewed suspend call; when resumed it stores the result
 * and calls adViewed again with itself.
 */
package app.rewards;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AdViewedContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final achievements.ServiceStub service;

    public AdViewedContinuation(achievements.ServiceStub serviceStub, ContinuationImpl continuation) {
        super(continuation);
        this.service = serviceStub;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this object as resumed, which Kotlin suspend methods check
        // before reusing their continuation.
        this.label |= Integer.MIN_VALUE;
        return this.service.adViewed(null, this);
    }
}
