/*
 * Continuation for the categoryPoints suspending call on ServiceStub. Resuming stores the result,
 * sets the sign bit of state, and calls categoryPoints again with null and this continuation.
 */
package app.proto;

import achievements.ServiceStub;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {

    public Object result;
    public final ServiceStub repository;
    public int state;

    public FetchContinuation(ServiceStub serviceStub, ContinuationImpl completion) {
        super(completion);
        this.repository = serviceStub;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.repository.categoryPoints(null, this);
    }
}
