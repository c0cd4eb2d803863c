/*
 * Holds the state of a suspended LeaderboardRepository.fetchUserAssets call. A resume stores its
 * value and calls fetchUserAssets again, passing only this continuation.
 */
package app.auction.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UserAssetsContinuation extends ContinuationImpl {

    public int label;
    public final LeaderboardRepository owner;
    public Object result;

    public UserAssetsContinuation(LeaderboardRepository leaderboardRepository, ContinuationImpl completion) {
        super(completion);
        this.owner = leaderboardRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // This sets the sign bit; for example, label 0 becomes -2147483648.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchUserAssets(this);
    }
}
