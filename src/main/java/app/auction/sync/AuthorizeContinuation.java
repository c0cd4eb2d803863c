/*
 * Holds the state of a suspended AuthRepository.authorize call. A resume stores its value in
 * result and re-enters authorize with this object as the continuation.
 */
package app.auction.sync;

import auth.AuthRepository;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AuthorizeContinuation extends ContinuationImpl {

    public int label;
    public final AuthRepository owner;
    public Object result;

    public AuthorizeContinuation(AuthRepository authRepository, ContinuationImpl completion) {
        super(completion);
        this.owner = authRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The OR sets the sign bit and keeps the low bits, so label 2 becomes -2147483646.
        this.label |= Integer.MIN_VALUE;
        return this.owner.authorize(null, this);
    }
}
