/*
 * Keeps the listing builder, amount, count and resumed value of a suspended
 * BetService.placeBetLight call across a suspension.
 */
package app.rpc2;

import app.auction.proto.LotListingBuilder;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeDoubleContinuation extends ContinuationImpl {
    public final BetService owner;
    public LotListingBuilder builder;
    public double amount;
    public int count;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag marks a resumed call
        this.label |= Integer.MIN_VALUE;
        // Zeros are passed, so the resumed placeBetLight relies on count and amount kept on this
        // object.
        return owner.placeBetLight(0, 0.0, this);
    }

    public ResumeDoubleContinuation(BetService owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }
}
