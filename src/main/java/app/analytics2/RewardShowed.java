/*
 * A shared AnalyticsEvent built with "reward_showed", 19 and false, with no equality override.
 */
package app.analytics2;

public final class RewardShowed extends AnalyticsEvent {

    public static final RewardShowed rewardShowed = new RewardShowed("reward_showed", 19, false);

    public RewardShowed(String name, int flags, boolean flag) {
        super(name, flags, flag);
    }
}
