/*
 * Suspended state for CoinsService.clearState. On resumption it stores the result, sets the sign
 * bit of label and calls clearState again with itself.
 */
package app.trading;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StopContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final CoinsService this$0;

    public StopContinuation(CoinsService coinsService, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = coinsService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.clearState(this);
    }
}
