/*
 * Holds the state of a suspended AuthRepository.refresh call. Resuming stores the value and calls
 * refresh again with a null argument and this object.
 */
package app.auction.sync;

import auth.AuthRepository;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RefreshContinuation extends ContinuationImpl {

    public int label;
    public final AuthRepository owner;
    public Object result;

    public RefreshContinuation(AuthRepository authRepository, ContinuationImpl completion) {
        super(completion);
        this.owner = authRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // This sets the sign bit while the step stays in the low bits; label 3 becomes
        // -2147483645.
        this.label |= Integer.MIN_VALUE;
        return this.owner.refresh(null, this);
    }
}
