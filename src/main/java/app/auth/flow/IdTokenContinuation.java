/*
 * Suspension frame for FirebaseAuthHelper.getIdTokenSuspend, which keeps a FirebaseUser in user
 * across suspensions.
 */
package app.auth.flow;

import app.auth.FirebaseAuthHelper;

import com.google.firebase.auth.FirebaseUser;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class IdTokenContinuation extends ContinuationImpl {
    public FirebaseUser user;
    public Object result;
    public int label;
    public final FirebaseAuthHelper repository;

    public IdTokenContinuation(FirebaseAuthHelper firebaseAuthHelper, ContinuationImpl completion) {
        super(completion);
        this.repository = firebaseAuthHelper;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Resuming saves the result and flags label's top bit. It then returns whatever
        // getIdTokenSuspend returns, either a value or the suspension marker.
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.repository.getIdTokenSuspend(this);
    }
}
