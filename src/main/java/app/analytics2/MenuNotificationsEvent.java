/*
 * Singleton screen-view event for "menu_notifications", created with code 12, a null second name
 * and a false flag.
 */
package app.analytics2;

public final class MenuNotificationsEvent extends ScreenViewEvent {
    public static final MenuNotificationsEvent INSTANCE = new MenuNotificationsEvent(12, "menu_notifications", null, false);

    public MenuNotificationsEvent(int i, String s, String s1, boolean z) {
        super(i, s, s1, z);
    }

    /**
     * Every instance equals every other and all share one hash, so a fresh copy behaves like
     * INSTANCE.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MenuNotificationsEvent)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return -816914417;
    }

    @Override
    public final String toString() {
        return "MenuNotifications";
    }
}
