/*
 * Resume frame for CurrencyRepository.getParams that carries a Mutex and an attempt counter
 * between resumptions and re-enters getParams with itself.
 */
package app.auction.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;

public final class TokenRefreshContinuation extends ContinuationImpl {
    public Mutex mutexOwner;
    public Object result;
    /**
     * 0 in a new frame, and this class never changes it.
     */
    public int attempt;
    public int resumeState;
    public final CurrencyRepository owner;

    public TokenRefreshContinuation(CurrencyRepository owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resumeState |= Integer.MIN_VALUE;
        return this.owner.getParams(this);
    }
}
