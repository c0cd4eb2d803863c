package app.trading;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.selvovo.game.BaseBuilder;

import java.util.List;

/**
 * Suspended state for syncDealsState. The list and the scope stay in L$0 and L$1 across
 * suspension.
 */
public final class TradingPairsContinuation extends ContinuationImpl {
    public List L$0;
    public BaseBuilder L$1;
    public Object result;
    public int label;
    public final DealsService this$0;

    public TradingPairsContinuation(DealsService dealsService, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = dealsService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.syncDealsState(null, null, this);
    }
}
