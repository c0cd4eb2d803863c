/*
 * Suspension frame for FirebaseAuthHelper.fetchFcmToken: it saves the resumed result and re-enters
 * that function with itself as the continuation.
 */
package app.auth.flow;

import app.auth.FirebaseAuthHelper;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FcmTokenContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FirebaseAuthHelper repository;

    public FcmTokenContinuation(FirebaseAuthHelper firebaseAuthHelper, ContinuationImpl completion) {
        super(completion);
        this.repository = firebaseAuthHelper;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit marks this frame as one being resumed rather than a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.repository.fetchFcmToken(this);
    }
}
