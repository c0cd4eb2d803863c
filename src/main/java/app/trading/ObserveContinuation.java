package app.trading;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspended state for observeDealsCount. Resumption stores the result, flags label and re-enters with a
 * null argument.
 */
public final class ObserveContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final DealsService this$0;

    public ObserveContinuation(DealsService dealsService, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = dealsService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.observeDealsCount(null, this);
    }
}
