/*
 * The boolean/char overload ignores both values and sends screen_view for referral_new_statistic
 * with class referral, group general.
 */
package analytics.events;

public final class ReferralNewStatisticEvent extends ScreenNameEvent {
    public static final ReferralNewStatisticEvent INSTANCE = new ReferralNewStatisticEvent(false, "referral_new_statistic", '\0');

    public ReferralNewStatisticEvent(boolean overloadFlag, String screenName, char overloadChar) {
        super(overloadFlag, screenName, overloadChar);
    }
}
