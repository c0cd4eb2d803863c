/*
 * The boolean/char overload ignores both values and sends screen_view for referral_old_copy with
 * class referral, group general.
 */
package analytics.events;

public final class ReferralOldCopyEvent extends ScreenNameEvent {
    public static final ReferralOldCopyEvent INSTANCE = new ReferralOldCopyEvent(false, "referral_old_copy", '\0');

    public ReferralOldCopyEvent(boolean overloadFlag, String screenName, char overloadChar) {
        super(overloadFlag, screenName, overloadChar);
    }
}
