/*
 * Resume state for a suspend call q on AppDataCoordinator, saving a Function0, three objects, a
 * boolean and an int between suspensions; on resume it re-enters q with itself.
 */
package app.analytics4;

import androidx.compose.foundation.lazy.layout.AppDataCoordinator;
import coroutine.ContinuationBase;
import kotlin.jvm.functions.Function0;

public final class PagingContinuation extends ContinuationBase {
    public Function0 L$0;
    public Object L$1;
    public Object L$2;
    public Object L$3;
    public boolean Z$0;
    public int I$0;
    public Object result;
    public int label;
    public final AppDataCoordinator this$0;

    public PagingContinuation(AppDataCoordinator owner, ContinuationBase continuation) {
        super(continuation);
        this.this$0 = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label marks the resume.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.q(null, this);
    }
}
