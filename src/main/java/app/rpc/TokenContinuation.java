/*
 * Continuation for LocalStoreRepository's z call: a resume saves the value in result, sets the
 * sign bit of label, and calls z again with null and this continuation; token is not set here.
 */
package app.rpc;

import io.grpc.internal.LocalStoreRepository;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TokenContinuation extends ContinuationImpl {
    public final LocalStoreRepository service;
    public String token;
    public int label;
    public Object result;

    public TokenContinuation(LocalStoreRepository service, ContinuationImpl continuation) {
        super(continuation);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return service.z(null, this);
    }
}
