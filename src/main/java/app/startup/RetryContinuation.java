/*
 * Keeps AppStartup2.runStartupSequence suspended, saving a value, the last error and two counters
 * across the pause.
 */
package app.startup;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RetryContinuation extends ContinuationImpl {
    public final AppStartup2 repo;
    public Object value;
    public Throwable error;
    public int attempt;
    public int count;
    public int label;
    public Object result;

    public RetryContinuation(AppStartup2 appStartup2, ContinuationImpl continuation) {
        super(continuation);
        this.repo = appStartup2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Saves the result and sets label's sign bit to mark re-entry. It then runs
        // runStartupSequence again with this object.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return repo.runStartupSequence(this);
    }
}
