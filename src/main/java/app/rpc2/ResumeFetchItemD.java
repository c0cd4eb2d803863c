/*
 * Carries an OwnerIdEnvelopeBuilder across a suspension of AccountServiceClient.isUserLoggedIn.
 * Once resumed, it re-enters isUserLoggedIn with itself as the sole argument.
 */
package app.rpc2;

import app.account.OwnerIdEnvelopeBuilder;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state for AccountServiceClient.isUserLoggedIn.
 */
public final class ResumeFetchItemD extends ContinuationImpl {

    public final AccountServiceClient outer;

    /**
     * super receives the caller's continuation, which ContinuationImpl resumes when invokeSuspend
     * returns a final value rather than suspending.
     */
    public ResumeFetchItemD(AccountServiceClient accountServiceClient, ContinuationImpl continuationC) {
        super(continuationC);
        this.outer = accountServiceClient;
    }

    public OwnerIdEnvelopeBuilder itemArg;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object param1) {
        this.result = param1;
        this.label |= 0x80000000;
        return outer.isUserLoggedIn(this);
    }

}
