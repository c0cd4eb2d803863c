/*
 * Resume frame for ShopRepository.loadThingLevels that carries a Mutex, an attempt counter and a
 * nullable timestamp, and re-enters loadThingLevels with itself on resumption.
 */
package app.auction.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;

public final class PriceFeedContinuation extends ContinuationImpl {
    /**
     * symbol is typed Mutex, not String. attempt starts at 0.
     */
    public Mutex symbol;
    public Object result;
    public int attempt;
    /**
     * A boxed Long that starts at null, so a missing timestamp is distinct from 0.
     */
    public Long timestamp;
    public int resumeState;
    public final ShopRepository owner;

    public PriceFeedContinuation(ShopRepository owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resumeState |= Integer.MIN_VALUE;
        return this.owner.loadThingLevels(this);
    }
}
