/*
 * Continuation for AppHelpers.sendPasswordResetEmail2. Resuming stores the value, sets the sign
 * bit of label, and calls the method again with null and this continuation, passing its return
 * value back.
 */
package app.rpc;

import app.chart.AppHelpers;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SendContinuation extends ContinuationImpl {
    public final AppHelpers source;
    public int label;
    public Object result;

    public SendContinuation(AppHelpers source, ContinuationImpl continuation) {
        super(continuation);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return source.sendPasswordResetEmail2(null, this);
    }
}
