/*
 * Holds one shared AnalyticsEvent built from "tap_skip", 21 and false; equality is by type, with a
 * fixed hash.
 */
package app.analytics2;

public final class TapSkipEvent extends AnalyticsEvent {
    public static final TapSkipEvent INSTANCE = new TapSkipEvent("tap_skip", 21, false);

    public boolean equals(Object obj) {
        return this == obj || (obj instanceof TapSkipEvent);
    }

    public int hashCode() {
        return -445815812;
    }

    /**
     * Fixed label, not the "tap_skip" string.
     */
    public String toString() {
        return "TapSkip";
    }

    public TapSkipEvent(String str, int i, boolean z) {
        super(str, i, z);
    }
}
