/*
 * Suspension frame for LoginWorkflow.runWorkflow, which keeps a StepReporter and a String key
 * across suspensions. Resuming saves the result, flags label's top bit and re-enters runWorkflow
 * with null first and this frame.
 */
package app.login;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProfileFetchContinuation extends ContinuationImpl {
    public StepReporter profile;
    public String key;
    public Object result;
    public int label;
    public final LoginWorkflow workflow;

    public ProfileFetchContinuation(LoginWorkflow loginWorkflow, ContinuationImpl completion) {
        super(completion);
        this.workflow = loginWorkflow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.workflow.runWorkflow(null, this);
    }
}
