/*
 * Holds one shared ScreenViewEvent carrying "menu_update_log" with its boolean false; any two
 * instances compare equal and share a fixed hash.
 */
package app.analytics2;

public final class MenuUpdateLogEvent extends ScreenViewEvent {
    /**
     * Mask 12 has bit 4 set, so the null argument becomes "".
     */
    public static final MenuUpdateLogEvent INSTANCE = new MenuUpdateLogEvent(12, "menu_update_log", null, false);

    public boolean equals(Object obj) {
        return this == obj || (obj instanceof MenuUpdateLogEvent);
    }

    public int hashCode() {
        return -66893726;
    }

    public String toString() {
        return "MenuUpdateLog";
    }

    public MenuUpdateLogEvent(int i, String str, String str2, boolean z) {
        super(i, str, str2, z);
    }
}
