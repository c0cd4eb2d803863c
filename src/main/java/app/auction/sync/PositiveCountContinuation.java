/*
 * Holds the state of a suspended UserRepository.hasPositiveCount call. A resume keeps its value in
 * result and re-enters hasPositiveCount with a null argument.
 */
package app.auction.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PositiveCountContinuation extends ContinuationImpl {

    public int label;
    public final UserRepository owner;

    public Object result;

    public PositiveCountContinuation(UserRepository repository, ContinuationImpl completion) {
        super(completion);
        this.owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The step survives in the low bits; label 0 becomes Integer.MIN_VALUE.
        this.label |= Integer.MIN_VALUE;
        return this.owner.hasPositiveCount(null, this);
    }
}
