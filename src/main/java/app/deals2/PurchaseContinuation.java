/*
 * Resume state for TaskDispatcher.refreshFeed; it saves nothing beyond the label and the resumed
 * value.
 */
package app.deals2;

import domain.TaskDispatcher;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PurchaseContinuation extends ContinuationImpl {
    public final TaskDispatcher target;
    public Object result;
    public int label;

    public PurchaseContinuation(TaskDispatcher target, ContinuationImpl $completion) {
        super($completion);
        this.target = target;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Stores the value, sets the top bit of label so refreshFeed can detect the resumption,
        // then calls refreshFeed again.
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return target.refreshFeed(null, this);
    }
}
