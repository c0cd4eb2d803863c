package app.auction.sync;

import auth.AuthRepository;
import continuations.BaseContinuation;

public final class AuthorizeContinuation extends BaseContinuation {

    public int label;
    public final AuthRepository owner;
    public Object result;

    public AuthorizeContinuation(AuthRepository authRepository, BaseContinuation completion) {
        super(completion);
        this.owner = authRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the label as a resume so authorize continues from the saved step instead of
        // re-running earlier steps.
        this.label |= Integer.MIN_VALUE;
        return this.owner.authorize(null, this);
    }
}
