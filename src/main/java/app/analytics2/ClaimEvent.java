/*
 * Holds one shared AnalyticsEvent built from "claim", 21 and false; equality is by type, with a
 * fixed hash.
 */
package app.analytics2;

public final class ClaimEvent extends AnalyticsEvent {
    public static final ClaimEvent INSTANCE = new ClaimEvent("claim", 21, false);

    public boolean equals(Object obj) {
        return this == obj || (obj instanceof ClaimEvent);
    }

    public int hashCode() {
        return -333167882;
    }

    /**
     * Fixed label, not the "claim" string.
     */
    public String toString() {
        return "Claim";
    }

    public ClaimEvent(String str, int i, boolean z) {
        super(str, i, z);
    }
}
