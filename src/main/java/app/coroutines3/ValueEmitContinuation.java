/*
 * Holds the state of a suspended emitValue call on AsyncPriceSource. On resume it stores the
 * incoming value in result, sets the sign bit of flags and calls emitValue(null, 0L, this).
 */
package app.coroutines3;

public final class ValueEmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int flags;
    public final AsyncPriceSource this$0;

    public ValueEmitContinuation(AsyncPriceSource asyncPriceSource, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.this$0 = asyncPriceSource;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.flags |= Integer.MIN_VALUE;
        return this.this$0.emitValue(null, 0L, this);
    }
}
