/*
 * Holds the state of a suspended loadSource call on AsyncPriceSource, with amount, source and data
 * kept in fields. On resume it stores the incoming value in result, sets the sign bit of flags and
 * calls loadSource(0L, this).
 */
package app.coroutines3;

import app.selvovo.game.GlobalDomain;

public final class SourceLoadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public long amount;
    public GlobalDomain source;
    public Object data;
    public Object result;
    public int flags;
    public final AsyncPriceSource this$0;

    public SourceLoadContinuation(AsyncPriceSource asyncPriceSource, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.this$0 = asyncPriceSource;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.flags |= Integer.MIN_VALUE;
        return this.this$0.loadSource(0L, this);
    }
}
