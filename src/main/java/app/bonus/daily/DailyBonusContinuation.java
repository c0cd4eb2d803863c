/*
 * Continuation that stores its resume value and re-enters the owner's onMarketEvent, passing
 * itself so that method can continue from where it suspended.
 */
package app.bonus.daily;

import app.event.MarketplaceState;

import app.selvovo.chart.EventCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DailyBonusContinuation extends ContinuationImpl {

    public MarketplaceState bonus;

    /**
     * The OR in invokeSuspend only sets the top bit and keeps the other bits, so repeated resumes
     * leave it set.
     */
    public int label;

    public Object result;

    public final EventCollector owner;

    public DailyBonusContinuation(EventCollector collector, Continuation continuation) {
        super(continuation);

        owner = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;

        // Flags the continuation as resumed for the suspend state machine
        this.label |= 0x80000000;

        return owner.onMarketEvent(null, this);
    }

}
