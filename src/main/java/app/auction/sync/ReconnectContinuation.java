/*
 * Resume frame for CurrencyRepository.getPairs that carries a Mutex, an attempt count and a
 * nullable timestamp, and each resumption calls getPairs with this frame.
 */
package app.auction.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;

public final class ReconnectContinuation extends ContinuationImpl {
    public Mutex mutexOwner;
    public Object result;
    /**
     * 0 in a new frame and never changed here.
     */
    public int attempt;
    public Long timestamp;
    public int resumeState;
    public final CurrencyRepository owner;

    public ReconnectContinuation(CurrencyRepository owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resumeState |= Integer.MIN_VALUE;
        return this.owner.getPairs(this);
    }
}
