package app.account;

import continuation.ResumableContinuation;

import achievements.ServiceStub;

public final class UserLoggedInContinuation extends ResumableContinuation {
    public Object result;
    public int label;
    public final ServiceStub service;

    public UserLoggedInContinuation(ServiceStub service, ResumableContinuation completion) {
        super(completion);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label to mark a resumption, then re-enters userLoggedIn with this
        // continuation.
        this.label |= Integer.MIN_VALUE;
        return this.service.userLoggedIn(null, this);
    }
}
