/*
 * Keeps the search request builder, paging window and resumed value of a suspended
 * TournamentClient.listTournaments call so it can continue.
 */
package app.rpc2;

import app.model.PagingWindow;

import app.model.SearchRequestBuilder;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeJTailContinuation extends ContinuationImpl {
    public final TournamentClient owner;
    public SearchRequestBuilder builder;
    public PagingWindow window;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag marks a resumed call
        this.label |= Integer.MIN_VALUE;
        // Only this object is passed back, so builder, window and label carry all saved progress.
        return owner.listTournaments(this);
    }

    public ResumeJTailContinuation(TournamentClient owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }
}
