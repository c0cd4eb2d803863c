/*
 * Holds the state of a suspended AuthRepository.register call. A resume saves its value and
 * re-enters register with three null arguments and this continuation.
 */
package app.auction.sync;

import auth.AuthRepository;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RegisterContinuation extends ContinuationImpl {

    public int label;
    public final AuthRepository owner;
    public Object result;

    public RegisterContinuation(AuthRepository authRepository, ContinuationImpl completion) {
        super(completion);
        this.owner = authRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing the sign bit in a second time changes nothing, so a label that is already marked
        // stays as it is.
        this.label |= Integer.MIN_VALUE;
        return this.owner.register(null, null, null, this);
    }
}
