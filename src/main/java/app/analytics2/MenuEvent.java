/*
 * Holds one shared AnalyticsEvent built from "menu", 7 and false, keeping inherited equality.
 */
package app.analytics2;

public final class MenuEvent extends AnalyticsEvent {
    public static final MenuEvent INSTANCE = new MenuEvent("menu", 7, false);

    public MenuEvent(String str, int i, boolean z) {
        super(str, i, z);
    }
}
