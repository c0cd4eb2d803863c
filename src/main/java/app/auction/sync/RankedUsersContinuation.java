/*
 * Holds the state of a suspended LeaderboardRepository.fetchRankedUsers call. A resume records its
 * value and re-enters fetchRankedUsers with this continuation alone.
 */
package app.auction.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RankedUsersContinuation extends ContinuationImpl {

    public int label;
    public final LeaderboardRepository owner;
    public Object result;

    public RankedUsersContinuation(LeaderboardRepository leaderboardRepository, ContinuationImpl completion) {
        super(completion);
        this.owner = leaderboardRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // For example, the OR turns label 2 into -2147483646.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchRankedUsers(this);
    }
}
