package app.rpc;

import io.grpc.internal.o_2;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspended state of service.z; token holds a value saved across the suspension.
 */
public final class TokenContinuation extends ContinuationImpl {
    public final o_2 service;
    public String token;
    public int label;
    public Object result;

    public TokenContinuation(o_2 service, ContinuationImpl continuation) {
        super(continuation);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumption rather than a fresh call.
        this.label |= Integer.MIN_VALUE;
        return service.z(null, this);
    }
}
