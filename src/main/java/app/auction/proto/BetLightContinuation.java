/*
 * Holds the state of a suspended betLight call on a ServiceStub so it can resume: invokeSuspend
 * stores the resumed value and re-enters betLight with this object.
 */
package app.auction.proto;

import achievements.ServiceStub;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BetLightContinuation extends ContinuationImpl {
    public Object result;
    public int flags;
    public final ServiceStub delegate;

    public BetLightContinuation(ServiceStub serviceStub, ContinuationImpl continuation) {
        // The caller's continuation becomes the completion this one resumes when done.
        super(continuation);
        this.delegate = serviceStub;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the call as resumed before re-entering the suspend function.
        this.flags |= Integer.MIN_VALUE;
        return this.delegate.betLight(null, this);
    }
}
