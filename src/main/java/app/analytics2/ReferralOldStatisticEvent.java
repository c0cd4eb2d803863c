/*
 * Holds one shared ScreenViewEvent carrying "referral_old_statistic" with its boolean false; any
 * two instances compare equal and share a fixed hash.
 */
package app.analytics2;

public final class ReferralOldStatisticEvent extends ScreenViewEvent {
    /**
     * Mask 12 has bit 4 set, so the null argument becomes "" in ScreenViewEvent.
     */
    public static final ReferralOldStatisticEvent INSTANCE = new ReferralOldStatisticEvent(12, "referral_old_statistic", null, false);

    public boolean equals(Object obj) {
        return this == obj || (obj instanceof ReferralOldStatisticEvent);
    }

    public int hashCode() {
        return 407242528;
    }

    public String toString() {
        return "ReferralOldStatistic";
    }

    public ReferralOldStatisticEvent(int i, String str, String str2, boolean z) {
        super(i, str, str2, z);
    }
}
