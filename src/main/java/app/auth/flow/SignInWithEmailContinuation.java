/*
 * Suspension frame for FirebaseAuthHelper.signInWithEmail, which keeps an int count across
 * suspensions. Resuming saves the result, flags label's top bit and re-enters signInWithEmail with
 * null for both leading arguments.
 */
package app.auth.flow;

import app.auth.FirebaseAuthHelper;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SignInWithEmailContinuation extends ContinuationImpl {
    public int count;
    public Object result;
    public int label;
    public final FirebaseAuthHelper repository;

    public SignInWithEmailContinuation(FirebaseAuthHelper firebaseAuthHelper, ContinuationImpl completion) {
        super(completion);
        this.repository = firebaseAuthHelper;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.repository.signInWithEmail(null, null, this);
    }
}
