/*
 * Carries the state of ProgressGrpcClient.requestAll across suspensions: a saved string, an
 * AllRequest, the result and a label. Resuming re-enters requestAll with null and itself.
 */
package app.purchase.flow;

import app.challenge3.AllRequest;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RetryContinuation extends ContinuationImpl {
    public String savedString;
    public AllRequest request;
    public Object result;
    public int label;
    public final ProgressGrpcClient client;

    public RetryContinuation(ProgressGrpcClient progressGrpcClient, ContinuationImpl continuation2) {
        super(continuation2);
        this.client = progressGrpcClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit and keeps the low bits: label 3 becomes 0x80000003.
        this.label |= Integer.MIN_VALUE;
        return this.client.requestAll(null, this);
    }
}
