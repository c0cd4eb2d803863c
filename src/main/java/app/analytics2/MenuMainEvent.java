/*
 * Singleton screen-view event for "menu_main", with code 12, no extra name and a false flag.
 */
package app.analytics2;

public final class MenuMainEvent extends ScreenViewEvent {
    public static final MenuMainEvent INSTANCE = new MenuMainEvent(12, "menu_main", null, false);

    public MenuMainEvent(int i, String s, String s1, boolean z) {
        super(i, s, s1, z);
    }

    /**
     * Any two instances are equal, consistent with the fixed hash below.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MenuMainEvent)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return 1609384626;
    }

    @Override
    public final String toString() {
        return "MenuMain";
    }
}
