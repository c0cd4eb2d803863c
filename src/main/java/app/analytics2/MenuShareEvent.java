/*
 * Holds one shared ScreenViewEvent carrying "menu_share" with its boolean false; any two instances
 * compare equal.
 */
package app.analytics2;

public final class MenuShareEvent extends ScreenViewEvent {
    /**
     * Mask 12 has bit 4 set, so the null argument becomes "".
     */
    public static final MenuShareEvent INSTANCE = new MenuShareEvent(12, "menu_share", null, false);

    public boolean equals(Object obj) {
        return this == obj || (obj instanceof MenuShareEvent);
    }

    public int hashCode() {
        return -1642941946;
    }

    public String toString() {
        return "MenuShare";
    }

    public MenuShareEvent(int i, String str, String str2, boolean z) {
        super(i, str, str2, z);
    }
}
