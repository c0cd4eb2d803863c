package app.login;

import coroutines.Continuation2;

/**
 * Frame for runWorkflow; profile and key are kept here so they survive each suspension.
 */
public final class ProfileFetchContinuation extends Continuation2 {
    public StepReporter profile;
    public String key;
    public Object result;
    public int label;
    public final LoginWorkflow workflow;

    public ProfileFetchContinuation(LoginWorkflow loginWorkflow, Continuation2 completion) {
        super(completion);
        this.workflow = loginWorkflow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit as a resume flag; the step label stays in the low bits.
        this.label |= Integer.MIN_VALUE;
        return this.workflow.runWorkflow(null, this);
    }
}
