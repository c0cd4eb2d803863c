/*
 * Holds the state of a suspended LeaderboardRepository.fetchProfitUsers call. Resuming saves the
 * value and calls fetchProfitUsers again, passing only this object.
 */
package app.auction.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProfitUsersContinuation extends ContinuationImpl {

    public int label;
    public final LeaderboardRepository owner;
    public Object result;

    public ProfitUsersContinuation(LeaderboardRepository leaderboardRepository, ContinuationImpl completion) {
        super(completion);
        this.owner = leaderboardRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // This sets the sign bit without touching the low bits, so label 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchProfitUsers(this);
    }
}
