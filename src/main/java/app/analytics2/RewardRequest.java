/*
 * A shared AnalyticsEvent built with "reward_request", 19 and false, with no equality override.
 */
package app.analytics2;

public final class RewardRequest extends AnalyticsEvent {

    public static final RewardRequest rewardRequest = new RewardRequest("reward_request", 19, false);

    public RewardRequest(String name, int flags, boolean flag) {
        super(name, flags, flag);
    }
}
