/*
 * A shared AnalyticsEvent built with "reward_time_up", 19 and false, with no equality override.
 */
package app.analytics2;

public final class RewardTimeUp extends AnalyticsEvent {

    public static final RewardTimeUp rewardTimeUp = new RewardTimeUp("reward_time_up", 19, false);

    public RewardTimeUp(String name, int flags, boolean flag) {
        super(name, flags, flag);
    }
}
