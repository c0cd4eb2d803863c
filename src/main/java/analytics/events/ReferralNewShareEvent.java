/*
 * The boolean/char overload ignores both values and sends screen_view for referral_new_share with
 * class referral, group general.
 */
package analytics.events;

public final class ReferralNewShareEvent extends ScreenNameEvent {
    public static final ReferralNewShareEvent INSTANCE = new ReferralNewShareEvent(false, "referral_new_share", '\0');

    public ReferralNewShareEvent(boolean overloadFlag, String screenName, char overloadChar) {
        super(overloadFlag, screenName, overloadChar);
    }
}
