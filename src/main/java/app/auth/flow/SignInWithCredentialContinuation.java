/*
 * Suspension frame for FirebaseAuthHelper.signInWithCredential. invokeSuspend re-enters that
 * function with a null first argument and this frame.
 */
package app.auth.flow;

import app.auth.FirebaseAuthHelper;

import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Frame for signInWithCredential; auth, user, authResult and resumeLabel hold state that must
 * survive each suspension.
 */
public final class SignInWithCredentialContinuation extends ContinuationImpl {
    public FirebaseAuth auth;
    public FirebaseUser user;
    public AuthResult authResult;
    public int resumeLabel;
    public Object result;
    public int label;
    public final FirebaseAuthHelper repository;

    public SignInWithCredentialContinuation(FirebaseAuthHelper firebaseAuthHelper, ContinuationImpl completion) {
        super(completion);
        this.repository = firebaseAuthHelper;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the top bit lets the callee treat this call as a resume of the existing frame
        // instead of building a new one. The lower bits keep the saved step.
        this.label |= Integer.MIN_VALUE;
        return this.repository.signInWithCredential(null, this);
    }
}
