/*
 * Resume frame for ShopRepository.buySpecialOffer that carries collection, iterator and counter
 * state between resumptions, and invokeSuspend re-enters that method with two null arguments.
 */
package app.auction.sync;

import app.numeric.value.SpecialOffer;
import app.shop.ItemChests;
import app.shop.Rewards;
import java.util.Collection;
import java.util.Iterator;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectionMergeContinuation extends ContinuationImpl {
    public SpecialOffer itemSet;
    public Collection items;
    public Collection collected;
    public Iterator iterator;
    public Rewards rewards;
    public ItemChests channel;
    /**
     * The int counters count, size, index and total all start at 0 in a new frame, and this class
     * never changes them.
     */
    public int count;
    public Object result;
    public int size;
    public int index;
    public int total;
    public final ShopRepository owner;
    public int resumeState;

    public CollectionMergeContinuation(ShopRepository owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resumeState |= Integer.MIN_VALUE;
        // Both leading arguments are null, and only this frame goes along.
        return this.owner.buySpecialOffer(null, null, this);
    }
}
