/*
 * Holds one shared ExtendedScreenEvent whose uiClick is "widget".
 */
package app.analytics2;

public final class WidgetEvent extends ExtendedScreenEvent {
    /**
     * Mask 48 is 16 plus 32, so both nulls become ""; bit 1 is clear, so true is kept and
     * ScreenViewBase gets true, "widget_turn_on", "", "", "".
     */
    public static final WidgetEvent INSTANCE = new WidgetEvent(true, "widget", "widget_turn_on", "", null, null, 48);

    public WidgetEvent(boolean z, String str, String str2, String str3, String str4, String str5, int i) {
        super(z, str, str2, str3, str4, str5, i);
    }
}
