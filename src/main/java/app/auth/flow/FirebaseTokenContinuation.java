/*
 * Suspension frame for AuthRepository.getFirebaseToken. On each resume it saves the incoming
 * result, sets the top bit of label and calls getFirebaseToken again with this frame.
 */
package app.auth.flow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FirebaseTokenContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AuthRepository flow;

    public FirebaseTokenContinuation(AuthRepository authRepository, ContinuationImpl completion) {
        super(completion);
        this.flow = authRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.flow.getFirebaseToken(this);
    }
}
