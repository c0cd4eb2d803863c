/*
 * Keeps the suspended state of RewardAdCollector.dismissAfterDelay, its last result and label,
 * between suspensions. On resumption it stores the result and re-enters dismissAfterDelay with
 * false, passing this object as the continuation.
 */
package app.ui.dialogs;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class LoadContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final RewardAdCollector owner;

    public LoadContinuation(RewardAdCollector rewardAdCollector, Continuation continuation) {
        super(continuation);
        this.owner = rewardAdCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks a resumption through this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.dismissAfterDelay(false, this);
    }
}
