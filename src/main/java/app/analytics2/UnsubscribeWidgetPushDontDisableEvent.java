/*
 * Singleton screen-view event for "unsubscribe_widget_push" that, unlike the code-12 events, uses
 * code 8, carries "dont_disable" as a second name and sets the flag true.
 */
package app.analytics2;

public final class UnsubscribeWidgetPushDontDisableEvent extends ScreenViewEvent {
    public static final UnsubscribeWidgetPushDontDisableEvent INSTANCE = new UnsubscribeWidgetPushDontDisableEvent(8, "unsubscribe_widget_push", "dont_disable", true);

    public UnsubscribeWidgetPushDontDisableEvent(int i, String s, String s1, boolean z) {
        super(i, s, s1, z);
    }

    /**
     * Any instance equals any other and all share one hash, so copies match INSTANCE.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof UnsubscribeWidgetPushDontDisableEvent)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return 115311202;
    }

    @Override
    public final String toString() {
        return "UnsubscribeWidgetPushDontDisable";
    }
}
