/*
 * Holds one shared AnalyticsEvent built from "tap_chest", 21 and false; equality is by type, with
 * a fixed hash.
 */
package app.analytics2;

public final class TapChestEvent extends AnalyticsEvent {
    public static final TapChestEvent INSTANCE = new TapChestEvent("tap_chest", 21, false);

    public boolean equals(Object obj) {
        return this == obj || (obj instanceof TapChestEvent);
    }

    public int hashCode() {
        return -950257628;
    }

    /**
     * Fixed label, not the "tap_chest" string.
     */
    public String toString() {
        return "TapChest";
    }

    public TapChestEvent(String str, int i, boolean z) {
        super(str, i, z);
    }
}
