/*
 * Holds the state of a suspended UserRepository.getDealTypes call. That method takes no argument
 * other than this continuation.
 */
package app.auction.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DealTypesContinuation extends ContinuationImpl {

    public int label;
    public final UserRepository owner;
    public Object result;

    public DealTypesContinuation(UserRepository repository, ContinuationImpl completion) {
        super(completion);
        this.owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resume value is kept in result, where the re-entered getDealTypes call can reach it
        // through this object.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.getDealTypes(this);
    }
}
