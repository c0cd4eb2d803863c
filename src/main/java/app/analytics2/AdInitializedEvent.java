/*
 * Holds one shared AnalyticsEvent built from "ad_initialized", 22 and false; every instance of the
 * type equals every other.
 */
package app.analytics2;

public final class AdInitializedEvent extends AnalyticsEvent {
    public static final AdInitializedEvent INSTANCE = new AdInitializedEvent("ad_initialized", 22, false);

    public boolean equals(Object obj) {
        return this == obj || (obj instanceof AdInitializedEvent);
    }

    /**
     * Constant, so equal instances always share a hash.
     */
    public int hashCode() {
        return 491721652;
    }

    public String toString() {
        return "AdInit";
    }

    public AdInitializedEvent(String str, int i, boolean z) {
        super(str, i, z);
    }
}
