/*
 * Resume state for a suspend call p on AppDataCoordinator; invokeSuspend stores the resumed value
 * and calls p again with this object.
 */
package app.analytics4;

import androidx.compose.foundation.lazy.layout.AppDataCoordinator;
import coroutine.ContinuationBase;

public final class LayoutContinuation extends ContinuationBase {
    public Object result;
    public int label;
    public final AppDataCoordinator this$0;

    public LayoutContinuation(AppDataCoordinator owner, ContinuationBase continuation) {
        super(continuation);
        this.this$0 = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label marks a resume.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.p(this);
    }
}
