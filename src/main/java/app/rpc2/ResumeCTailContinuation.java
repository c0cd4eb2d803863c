/*
 * Keeps the ad info builder and resumed value of a suspended PrizeClient.reward call so it can
 * continue.
 */
package app.rpc2;

import analytics2.AdInfoLiteBuilder;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeCTailContinuation extends ContinuationImpl {
    public final PrizeClient owner;
    public AdInfoLiteBuilder builder;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag marks a resumed call
        this.label |= Integer.MIN_VALUE;
        // Only this object is passed back, so builder and label hold the saved progress.
        return owner.reward(this);
    }

    public ResumeCTailContinuation(PrizeClient owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }
}
