/*
 * Holds the state of a suspended AuthRepository.verify call. A resume records its value and calls
 * verify again with a null argument and this object.
 */
package app.auction.sync;

import auth.AuthRepository;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class VerifyContinuation extends ContinuationImpl {

    public int label;
    public final AuthRepository owner;
    public Object result;

    public VerifyContinuation(AuthRepository authRepository, ContinuationImpl completion) {
        super(completion);
        this.owner = authRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // For example, label 3 becomes -2147483645 once the sign bit is set.
        this.label |= Integer.MIN_VALUE;
        return this.owner.verify(null, this);
    }
}
