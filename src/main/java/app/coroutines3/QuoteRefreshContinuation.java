/*
 * Holds the saved state of a suspended refreshQuote call on AsyncPriceSource, including the quote
 * inputs, attempt count and resume value. On resume it stores the incoming value in result, sets
 * the sign bit of flags, and re-enters refreshQuote with zero, false and null arguments plus this
 * object.
 */
package app.coroutines3;

import bonus.MarketRowStatus;
import bonus.OrderType;
import bonus.TakeBonuses;

public final class QuoteRefreshContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public long originalSourceId;
    public OrderType orderType;
    public TakeBonuses takeBonuses;
    public MarketRowStatus rowStatus;
    public boolean forceRefresh;
    public boolean notifyChange;
    public int attempt;
    public Object result;
    public int flags;
    public final AsyncPriceSource this$0;

    public QuoteRefreshContinuation(AsyncPriceSource asyncPriceSource, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.this$0 = asyncPriceSource;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.flags |= Integer.MIN_VALUE;
        return this.this$0.refreshQuote(0L, null, false, 0, false, this);
    }
}
