/*
 * Keeps the ad info builder and resumed value of a suspended PrizeClient.register call so it can
 * continue.
 */
package app.rpc2;

import analytics2.AdInfoBuilder;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeBNullContinuation extends ContinuationImpl {
    public final PrizeClient owner;
    public AdInfoBuilder builder;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag marks a resumed call
        this.label |= Integer.MIN_VALUE;
        // register gets null here, so the builder saved on this object carries its input.
        return owner.register(null, this);
    }

    public ResumeBNullContinuation(PrizeClient owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }
}
