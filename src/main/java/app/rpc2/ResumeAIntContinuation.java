package app.rpc2;

import coroutines.Continuation2;

/**
 * Holds only the label and result of a suspended fetchList call.
 */
public final class ResumeAIntContinuation extends Continuation2 {
    public final BonusChannelClient owner;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag marks a resumed call
        this.label |= Integer.MIN_VALUE;
        // Re-enters fetchList with this continuation so execution picks up at the saved label.
        return owner.fetchList(this);
    }

    public ResumeAIntContinuation(BonusChannelClient owner, Continuation2 completion) {
        super(completion);
        this.owner = owner;
    }
}
