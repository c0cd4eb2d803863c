package app.auction.sync;

import auth.AuthRepository;
import continuations.BaseContinuation;

public final class LogoutContinuation extends BaseContinuation {

    public int label;
    public final AuthRepository owner;
    public Object result;
    public LogoutContinuation(AuthRepository authRepository, BaseContinuation completion) {
        super(completion);
        this.owner = authRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags a resume through the sign bit so logout continues at label rather than starting
        // the logout again.
        this.label |= Integer.MIN_VALUE;
        return this.owner.logout(null, this);
    }
}
