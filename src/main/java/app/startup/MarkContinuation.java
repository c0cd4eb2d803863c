/*
 * Resume state for AppStartup2.prepareResume, keeping only the label and the resumed value.
 */
package app.startup;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MarkContinuation extends ContinuationImpl {
    public final AppStartup2 repo;
    public int label;
    public Object result;

    public MarkContinuation(AppStartup2 appStartup2, ContinuationImpl continuation) {
        super(continuation);
        this.repo = appStartup2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stores the value, flags label's sign bit, then re-enters prepareResume with this
        // continuation.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return repo.prepareResume(this);
    }
}
