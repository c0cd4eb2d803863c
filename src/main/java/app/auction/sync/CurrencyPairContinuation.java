/*
 * Resume frame for CurrencyRepository.syncCandlesticks that holds a TimeFrame and a CurrencyPair,
 * and on resume it re-enters that method with null, null, 0, null and itself.
 */
package app.auction.sync;

import app.selvovo.com.domain.models.CurrencyPair;
import app.selvovo.game.TimeFrame;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CurrencyPairContinuation extends ContinuationImpl {
    public TimeFrame accountState;
    public CurrencyPair currencyPair;
    public Object result;
    public int resumeState;
    public final CurrencyRepository owner;

    public CurrencyPairContinuation(CurrencyRepository owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resumeState |= Integer.MIN_VALUE;
        // The int argument is always 0 from here.
        return this.owner.syncCandlesticks(null, null, 0, null, this);
    }
}
