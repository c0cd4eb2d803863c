/*
 * Resume state for AppStartup2.signInWithRetry, holding a saved value, a step reporter and a state
 * int while it waits.
 */
package app.startup;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.login.StepReporter;

public final class ThreadContinuation extends ContinuationImpl {
    public final AppStartup2 repo;
    public Object value;
    public StepReporter settings;
    public int state;
    public int label;
    public Object result;

    public ThreadContinuation(AppStartup2 appStartup2, ContinuationImpl continuation) {
        super(continuation);
        this.repo = appStartup2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Records the value and sets the sign bit of label to mark a resumption. It then re-enters
        // signInWithRetry with a null first argument.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return repo.signInWithRetry(null, this);
    }
}
