/*
 * Carries the state of RewardGrpcClient.requestOwnerLanguage across suspensions: an
 * OwnerLanguageBuilder, the result and a label. Resuming re-enters requestOwnerLanguage with
 * itself.
 */
package app.purchase.flow;

import app.challenge3.OwnerLanguageBuilder;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RefreshContinuation extends ContinuationImpl {
    public OwnerLanguageBuilder builder;
    public Object result;
    public int label;
    public final RewardGrpcClient client;

    public RefreshContinuation(RewardGrpcClient rewardGrpcClient, ContinuationImpl continuation2) {
        super(continuation2);
        this.client = rewardGrpcClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit and keeps the low bits: label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.client.requestOwnerLanguage(this);
    }
}
