/*
 * Keeps the ad reference builder and resumed value of a suspended PrizeClient.listPrizes call so
 * it can continue.
 */
package app.rpc2;

import analytics2.AdReferenceBuilder;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeGContinuation extends ContinuationImpl {
    public final PrizeClient owner;
    public AdReferenceBuilder builder;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag marks a resumed call
        this.label |= Integer.MIN_VALUE;
        // Only this object is handed back, so builder and label hold the saved progress.
        return owner.listPrizes(this);
    }

    public ResumeGContinuation(PrizeClient owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }
}
