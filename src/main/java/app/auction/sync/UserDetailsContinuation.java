/*
 * Holds the state of a suspended LeaderboardRepository.fetchUserDetails call, with a String key
 * field. Resuming saves the value and re-enters fetchUserDetails with a null argument.
 */
package app.auction.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UserDetailsContinuation extends ContinuationImpl {

    public int label;
    public final LeaderboardRepository owner;
    public Object result;
    public String key;

    public UserDetailsContinuation(LeaderboardRepository leaderboardRepository, ContinuationImpl completion) {
        super(completion);
        this.owner = leaderboardRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The step stays in the low bits, so label 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchUserDetails(null, this);
    }
}
