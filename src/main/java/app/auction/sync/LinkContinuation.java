package app.auction.sync;

import auth.AuthRepository;
import continuations.BaseContinuation;

public final class LinkContinuation extends BaseContinuation {

    public int label;
    public final AuthRepository owner;
    public Object result;

    public LinkContinuation(AuthRepository authRepository, BaseContinuation completion) {
        super(completion);
        this.owner = authRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in the sign bit signals a resume, so link picks up at label instead of
        // re-running.
        this.label |= Integer.MIN_VALUE;
        return this.owner.link(null, null, this);
    }
}
