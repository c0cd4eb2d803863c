package app.proto;

import achievements.ServiceStub;

import continuation.Continuation2;

public final class FetchContinuation extends Continuation2 {

    public Object result;
    public final ServiceStub repository;
    public int state;

    public FetchContinuation(ServiceStub serviceStub, Continuation2 completion) {
        super(completion);
        this.repository = serviceStub;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit flags this continuation as resumed before categoryPoints is
        // re-entered with it.
        this.state |= Integer.MIN_VALUE;
        return this.repository.categoryPoints(null, this);
    }
}
