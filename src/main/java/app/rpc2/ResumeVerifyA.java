/*
 * Keeps a string and an OwnerTypeBuilder while EventStub.completeTutorial is paused. It then calls
 * completeTutorial again with null and itself.
 */
package app.rpc2;

import app.rewards.OwnerTypeBuilder;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state for EventStub.completeTutorial.
 */
public final class ResumeVerifyA extends ContinuationImpl {

    public final EventStub outer;

    /**
     * The caller's continuation is passed to super, and ContinuationImpl resumes it with the final
     * value of completeTutorial.
     */
    public ResumeVerifyA(EventStub eventStub, ContinuationImpl continuationC) {
        super(continuationC);
        this.outer = eventStub;
    }

    public String stringArg;
    public OwnerTypeBuilder itemArg;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object param1) {
        this.result = param1;
        this.label |= 0x80000000;
        return outer.completeTutorial(null, this);
    }

}
