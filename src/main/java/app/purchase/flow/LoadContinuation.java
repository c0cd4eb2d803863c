/*
 * Carries the state of ProgressGrpcClient.requestOwnerLanguageInfo across suspensions: an
 * OwnerLanguageInfoBuilder, the result and a label. Resuming re-enters requestOwnerLanguageInfo
 * with itself.
 */
package app.purchase.flow;

import app.challenge3.OwnerLanguageInfoBuilder;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
    public OwnerLanguageInfoBuilder builder;
    public Object result;
    public int label;
    public final ProgressGrpcClient client;

    public LoadContinuation(ProgressGrpcClient progressGrpcClient, ContinuationImpl continuation2) {
        super(continuation2);
        this.client = progressGrpcClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit and keeps the low bits: label 2 becomes 0x80000002.
        this.label |= Integer.MIN_VALUE;
        return this.client.requestOwnerLanguageInfo(this);
    }
}
