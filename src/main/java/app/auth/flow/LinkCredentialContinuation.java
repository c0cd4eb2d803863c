/*
 * Suspension frame for FirebaseAuthHelper.linkCredential, which holds a FirebaseUser in user
 * between suspensions.
 */
package app.auth.flow;

import app.auth.FirebaseAuthHelper;

import com.google.firebase.auth.FirebaseUser;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LinkCredentialContinuation extends ContinuationImpl {
    public FirebaseUser user;
    public Object result;
    public int label;
    public final FirebaseAuthHelper repository;

    public LinkCredentialContinuation(FirebaseAuthHelper firebaseAuthHelper, ContinuationImpl completion) {
        super(completion);
        this.repository = firebaseAuthHelper;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Re-entered with null as the first argument and this frame as the continuation. The
        // callee's return value, a result or the suspension marker, is passed straight back.
        return this.repository.linkCredential(null, this);
    }
}
