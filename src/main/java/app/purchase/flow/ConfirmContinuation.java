/*
 * Carries the state of PlayGrpcClient.requestOwnerFreeStatus across suspensions: a flag, an
 * OwnerFreeStatusBuilder, the result and a label. Resuming re-enters requestOwnerFreeStatus with
 * false and itself.
 */
package app.purchase.flow;

import app.challenge3.OwnerFreeStatusBuilder;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConfirmContinuation extends ContinuationImpl {
    public boolean savedFlag;
    public OwnerFreeStatusBuilder builder;
    public Object result;
    public int label;
    public final PlayGrpcClient client;

    public ConfirmContinuation(PlayGrpcClient playGrpcClient, ContinuationImpl continuation2) {
        super(continuation2);
        this.client = playGrpcClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit and keeps the low bits: label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.client.requestOwnerFreeStatus(false, this);
    }
}
