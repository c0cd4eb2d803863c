/*
 * Holds one shared ScreenViewEvent carrying "referral_old_copy" with its boolean false; any two
 * instances compare equal and share a fixed hash.
 */
package app.analytics2;

public final class ReferralOldCopyEvent extends ScreenViewEvent {
    /**
     * Mask 12 has bit 4 set, so the null argument becomes "".
     */
    public static final ReferralOldCopyEvent INSTANCE = new ReferralOldCopyEvent(12, "referral_old_copy", null, false);

    public boolean equals(Object obj) {
        return this == obj || (obj instanceof ReferralOldCopyEvent);
    }

    public int hashCode() {
        return -1028800603;
    }

    public String toString() {
        return "ReferralOldCopy";
    }

    public ReferralOldCopyEvent(int i, String str, String str2, boolean z) {
        super(i, str, str2, z);
    }
}
