/*
 * Holds the state of a suspended AuthRepository.logout call. A resume records its value in result
 * and re-enters logout with a null argument and this object.
 */
package app.auction.sync;

import auth.AuthRepository;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LogoutContinuation extends ContinuationImpl {

    public int label;
    public final AuthRepository owner;
    public Object result;
    public LogoutContinuation(AuthRepository authRepository, ContinuationImpl completion) {
        super(completion);
        this.owner = authRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // This sets the sign bit; label 0 becomes -2147483648, and its low bits stay zero.
        this.label |= Integer.MIN_VALUE;
        return this.owner.logout(null, this);
    }
}
