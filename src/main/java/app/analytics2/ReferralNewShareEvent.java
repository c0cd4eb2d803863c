/*
 * Singleton screen-view event for "referral_new_share", created with code 12, a null second name
 * and a false flag.
 */
package app.analytics2;

public final class ReferralNewShareEvent extends ScreenViewEvent {
    public static final ReferralNewShareEvent INSTANCE = new ReferralNewShareEvent(12, "referral_new_share", null, false);

    public ReferralNewShareEvent(int i, String s, String s1, boolean z) {
        super(i, s, s1, z);
    }

    /**
     * All instances are equal and share one hash, so each copy acts as INSTANCE does.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ReferralNewShareEvent)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return -634941994;
    }

    @Override
    public final String toString() {
        return "ReferralNewShare";
    }
}
