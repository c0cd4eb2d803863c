/*
 * Resume frame for CurrencyRepository.cacheParams that carries a nullable Long deadline and
 * re-enters cacheParams with itself on each resumption.
 */
package app.auction.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PollContinuation extends ContinuationImpl {
    /**
     * A boxed Long, so null is a value distinct from 0.
     */
    public Long deadline;
    public Object result;
    public final CurrencyRepository owner;
    public int resumeState;

    public PollContinuation(CurrencyRepository owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resumeState |= Integer.MIN_VALUE;
        return this.owner.cacheParams(this);
    }
}
