/*
 * Resume frame for CurrencyRepository.getDeals that carries collection and iterator state plus a
 * Deal, DealStatus, DealItem and ItemsPage, and invokeSuspend re-enters getDeals with four nulls
 * and itself.
 */
package app.auction.sync;

import app.selvovo.com.domain.models.DealItem;
import app.selvovo.game.DealStatus;
import app.ledger.Deal;
import app.ledger.ItemsPage;
import java.util.Collection;
import java.util.Iterator;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DealItemsContinuation extends ContinuationImpl {
    public Collection items;
    public Collection collected;
    /**
     * Null in a new frame; like count, size and index, which start at 0, it is written only by
     * code outside this class.
     */
    public Iterator iterator;
    public Deal deal;
    public DealStatus status;
    public DealItem dealItem;
    public ItemsPage page;
    public int count;
    public Object result;
    public int size;
    public int index;
    public final CurrencyRepository owner;
    public int resumeState;

    public DealItemsContinuation(CurrencyRepository owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resumeState |= Integer.MIN_VALUE;
        return this.owner.getDeals(null, null, null, null, this);
    }
}
