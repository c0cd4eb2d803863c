/*
 * The boolean/char overload ignores both values and sends screen_view for referral_old_statistic
 * with class referral, group general.
 */
package analytics.events;

public final class ReferralOldStatisticEvent extends ScreenNameEvent {
    public static final ReferralOldStatisticEvent INSTANCE = new ReferralOldStatisticEvent(false, "referral_old_statistic", '\0');

    public ReferralOldStatisticEvent(boolean overloadFlag, String screenName, char overloadChar) {
        super(overloadFlag, screenName, overloadChar);
    }
}
