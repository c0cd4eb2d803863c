/*
 * The boolean/char overload ignores both values and sends screen_view for referral_new_got_reward
 * with class referral, group general.
 */
package analytics.events;

public final class ReferralNewGotRewardEvent extends ScreenNameEvent {
    public static final ReferralNewGotRewardEvent INSTANCE = new ReferralNewGotRewardEvent(false, "referral_new_got_reward", '\0');

    public ReferralNewGotRewardEvent(boolean overloadFlag, String screenName, char overloadChar) {
        super(overloadFlag, screenName, overloadChar);
    }
}
