/*
 * Resumes CoinsClient.getBalance. It stores the awaited outcome, marks label, and re-enters
 * getBalance with only itself, since getBalance takes no other parameter here.
 */
package app.rpc2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state for CoinsClient.getBalance.
 */
public final class ResumeAwaitD extends ContinuationImpl {

    public final CoinsClient outer;

    public ResumeAwaitD(CoinsClient creditsClient, ContinuationImpl continuationC) {
        super(continuationC);
        this.outer = creditsClient;
    }

    public credits.ChronosRequest.Builder itemArg;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object param1) {
        this.result = param1;
        // Sets just the sign bit, so label 2 becomes 0x80000002 and the low bits are kept.
        this.label |= 0x80000000;
        return outer.getBalance(this);
    }

}
