/*
 * Singleton screen-view event for "referral_new_statistic", built with code 12, no second name and
 * a false flag.
 */
package app.analytics2;

public final class ReferralNewStatisticEvent extends ScreenViewEvent {
    public static final ReferralNewStatisticEvent INSTANCE = new ReferralNewStatisticEvent(12, "referral_new_statistic", null, false);

    public ReferralNewStatisticEvent(int i, String s, String s1, boolean z) {
        super(i, s, s1, z);
    }

    /**
     * Type alone decides equality, matching the constant hash, so any instance equals INSTANCE in
     * collections.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ReferralNewStatisticEvent)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return 533128135;
    }

    @Override
    public final String toString() {
        return "ReferralNewStatistic";
    }
}
