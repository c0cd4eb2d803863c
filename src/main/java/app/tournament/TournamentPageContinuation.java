/*
 * Resume state for a suspended CoroutineGameStub.listRewards call. On resume it saves the incoming
 * value in result, flags state and calls listRewards again with this same object.
 */
package app.tournament;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.shop.CoroutineGameStub;

public final class TournamentPageContinuation extends ContinuationImpl {
    /**
     * Value delivered by the last resumption, kept for listRewards to read when it re-enters.
     */
    public Object result;
    public int state;
    public final CoroutineGameStub service;

    public TournamentPageContinuation(CoroutineGameStub coroutineGameStub, ContinuationImpl continuation2) {
        super(continuation2);
        this.service = coroutineGameStub;
    }

    @Override 
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the continuation as resumed before re-entering the suspend call.
        this.state |= Integer.MIN_VALUE;
        return this.service.listRewards(null, this);
    }
}
