/*
 * Holds one shared ScreenViewEvent carrying "menu_privacy" with its boolean false; any two
 * instances compare equal and share a fixed hash.
 */
package app.analytics2;

public final class MenuPrivacyEvent extends ScreenViewEvent {
    /**
     * Mask 12 has bit 4 set, so the null argument becomes "".
     */
    public static final MenuPrivacyEvent INSTANCE = new MenuPrivacyEvent(12, "menu_privacy", null, false);

    public boolean equals(Object obj) {
        return this == obj || (obj instanceof MenuPrivacyEvent);
    }

    public int hashCode() {
        return -687958033;
    }

    public String toString() {
        return "MenuPrivacy";
    }

    public MenuPrivacyEvent(int i, String str, String str2, boolean z) {
        super(i, str, str2, z);
    }
}
