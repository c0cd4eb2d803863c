package app.account;

import continuation.ResumableContinuation;

import achievements.ServiceStub;

public final class TransferPremiumContinuation extends ResumableContinuation {
    public Object result;
    public int label;
    public final ServiceStub service;

    public TransferPremiumContinuation(ServiceStub service, ResumableContinuation completion) {
        super(completion);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label to mark a resumption, then re-enters transferPremium with
        // this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.service.transferPremium(null, this);
    }
}
