/*
 * Continuation that holds the suspended state of a ServiceStub.buyV2 call, so that resuming
 * re-enters buyV2 with this same object.
 */
package app.messages;

import achievements.ServiceStub;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FirstStepContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ServiceStub service;

    public FirstStepContinuation(ServiceStub serviceStub, ContinuationImpl continuation) {
        super(continuation);
        this.service = serviceStub;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the high bit marks this as a resumption, so buyV2 reuses this continuation
        // instead of starting a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.service.buyV2(null, this);
    }
}
