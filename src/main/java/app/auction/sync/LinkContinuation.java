/*
 * Holds the state of a suspended AuthRepository.link call. Resuming stores the value and calls
 * link again with two null arguments and this continuation.
 */
package app.auction.sync;

import auth.AuthRepository;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LinkContinuation extends ContinuationImpl {

    public int label;
    public final AuthRepository owner;
    public Object result;

    public LinkContinuation(AuthRepository authRepository, ContinuationImpl completion) {
        super(completion);
        this.owner = authRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // After the OR, label 1 becomes -2147483647, and the step is still held in the low bits.
        this.label |= Integer.MIN_VALUE;
        return this.owner.link(null, null, this);
    }
}
