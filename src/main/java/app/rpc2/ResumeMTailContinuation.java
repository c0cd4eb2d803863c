package app.rpc2;

import coroutines.Continuation2;

/**
 * Holds only the label and result of a suspended fetchInfo call.
 */
public final class ResumeMTailContinuation extends Continuation2 {
    public final MetaClient owner;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag marks a resumed call
        this.label |= Integer.MIN_VALUE;
        // Re-enters fetchInfo with this continuation so execution picks up at the saved label.
        return owner.fetchInfo(this);
    }

    public ResumeMTailContinuation(MetaClient owner, Continuation2 completion) {
        super(completion);
        this.owner = owner;
    }
}
