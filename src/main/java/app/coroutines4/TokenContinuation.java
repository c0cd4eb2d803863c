/*
 * Holds the token, result and state flags for a suspended MessageUseCase.loadAndEmit call across a
 * suspension.
 */
package app.coroutines4;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TokenContinuation extends ContinuationImpl {
    public int suspendState;
    public final MessageUseCase owner;
    public Object result;
    public String token;

    public TokenContinuation(MessageUseCase messageUseCase, ContinuationImpl continuation) {
        super(continuation);
        this.owner = messageUseCase;
    }

    @Override // BaseContinuation
    public final Object invokeSuspend(Object obj) {
        // Keeps the resumed value, sets the top bit of suspendState, then calls loadAndEmit again
        // with this object.
        this.result = obj;
        this.suspendState |= Integer.MIN_VALUE;
        return this.owner.loadAndEmit(null, this);
    }
}
