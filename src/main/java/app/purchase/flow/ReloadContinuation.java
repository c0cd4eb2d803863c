/*
 * Carries the state of RewardGrpcClient.requestItemIdentity across suspensions: a saved string, an
 * ItemIdentityBuilder, the result and a label. Resuming re-enters requestItemIdentity with null
 * and itself.
 */
package app.purchase.flow;

import app.challenge3.ItemIdentityBuilder;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReloadContinuation extends ContinuationImpl {
    public String savedString;
    public ItemIdentityBuilder builder;
    public Object result;
    public int label;
    public final RewardGrpcClient client;

    public ReloadContinuation(RewardGrpcClient rewardGrpcClient, ContinuationImpl continuation2) {
        super(continuation2);
        this.client = rewardGrpcClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit and keeps the low bits: label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.client.requestItemIdentity(null, this);
    }
}
