/*
 * Holds the state of a suspended UserRepository.resolveCachedPair call, plus a pair field of type
 * kotlin.Pair. A resume stores its value and calls resolveCachedPair again.
 */
package app.auction.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.Pair;

public final class EContinuation extends ContinuationImpl {

    public int label;
    public Pair pair;
    public final UserRepository owner;
    public Object result;

    public EContinuation(UserRepository repository, ContinuationImpl completion) {
        super(completion);
        this.owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The OR with Integer.MIN_VALUE turns label 1 into -2147483647, and the low bits still
        // hold the step.
        this.label |= Integer.MIN_VALUE;
        return this.owner.resolveCachedPair(this);
    }
}
