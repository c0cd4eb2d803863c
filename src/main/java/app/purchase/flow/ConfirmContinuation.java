package app.purchase.flow;

import app.challenge3.OwnerFreeStatusBuilder;

import coroutines.Continuation2;

/**
 * Suspension frame for requestOwnerFreeStatus; savedFlag and builder survive across suspension.
 */
public final class ConfirmContinuation extends Continuation2 {
    public boolean savedFlag;
    public OwnerFreeStatusBuilder builder;
    public Object result;
    public int label;
    public final PlayGrpcClient client;

    public ConfirmContinuation(PlayGrpcClient playGrpcClient, Continuation2 continuation2) {
        super(continuation2);
        this.client = playGrpcClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this call as a resume rather than a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.client.requestOwnerFreeStatus(false, this);
    }
}
