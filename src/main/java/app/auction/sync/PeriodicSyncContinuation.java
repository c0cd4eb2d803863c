/*
 * Continuation for CurrencyRepository.getCountries, which it re-enters with only itself after
 * recording the resumed value and setting the resumed flag.
 */
package app.auction.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;

/**
 * Saved frame for getCountries. It holds a Mutex, counters, a duration and a timestamp while
 * suspended.
 */
public final class PeriodicSyncContinuation extends ContinuationImpl {
    public Object pending;
    public Object result;
    public Mutex mutexOwner;
    public int step;
    public int count;
    /**
     * The primitive fields start at 0 and timestamp at null, so a fresh frame has no duration or
     * time recorded.
     */
    public long duration;
    public Long timestamp;
    public int resumeState;
    public final CurrencyRepository owner;

    public PeriodicSyncContinuation(CurrencyRepository owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resumeState |= Integer.MIN_VALUE;
        return this.owner.getCountries(this);
    }
}
