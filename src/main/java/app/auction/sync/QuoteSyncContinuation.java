/*
 * Resume frame for ShopRepository.loadThingPrices that holds a Mutex, an index, a nullable
 * timestamp and two strings between resumptions, and re-enters loadThingPrices with null and
 * itself.
 */
package app.auction.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;

public final class QuoteSyncContinuation extends ContinuationImpl {
    /**
     * rate is typed Mutex. symbol and currency are Strings, and timestamp may be null.
     */
    public Mutex rate;
    public Object result;
    /**
     * Starts at 0 in a new frame, and this class never changes it.
     */
    public int index;
    public Long timestamp;
    public int resumeState;
    public final ShopRepository owner;
    public String symbol;
    public String currency;

    public QuoteSyncContinuation(ShopRepository owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resumeState |= Integer.MIN_VALUE;
        return this.owner.loadThingPrices(null, this);
    }
}
