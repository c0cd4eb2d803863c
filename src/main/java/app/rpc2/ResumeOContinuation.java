/*
 * Keeps the query request builder, filter builder and resumed value of a suspended
 * BetService.getOneDayList call across a suspension.
 */
package app.rpc2;

import app.auction.proto.FilterBuilder;

import app.auction.proto.QueryRequestBuilder;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeOContinuation extends ContinuationImpl {
    public final BetService owner;
    public QueryRequestBuilder builder;
    public FilterBuilder filter;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag marks a resumed call
        this.label |= Integer.MIN_VALUE;
        // Only this object is handed back, so builder, filter and label carry all saved progress.
        return owner.getOneDayList(this);
    }

    public ResumeOContinuation(BetService owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }
}
