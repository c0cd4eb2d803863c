/*
 * Carries the state of ProgressGrpcClient.requestOwnedItem across suspensions: a saved string and
 * flag, an OwnedItemBuilder, the result and a label. Resuming re-enters requestOwnedItem with
 * null, false and itself.
 */
package app.purchase.flow;

import app.challenge3.OwnedItemBuilder;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StepContinuation extends ContinuationImpl {
    public String savedString;
    public OwnedItemBuilder builder;
    public boolean savedFlag;
    public Object result;
    public int label;
    public final ProgressGrpcClient client;

    public StepContinuation(ProgressGrpcClient progressGrpcClient, ContinuationImpl continuation2) {
        super(continuation2);
        this.client = progressGrpcClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit and keeps the low bits: label 2 becomes 0x80000002.
        this.label |= Integer.MIN_VALUE;
        return this.client.requestOwnedItem(null, false, this);
    }
}
