/*
 * Suspension frame for AuthRepository.refreshTokens. Resuming saves the result, sets the top bit
 * of label and calls refreshTokens again with this frame.
 */
package app.auth.flow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RefreshTokensContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AuthRepository flow;

    public RefreshTokensContinuation(AuthRepository authRepository, ContinuationImpl completion) {
        super(completion);
        this.flow = authRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.flow.refreshTokens(this);
    }
}
