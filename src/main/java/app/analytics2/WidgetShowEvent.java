/*
 * Singleton built straight on ExtendedScreenEvent rather than through AnalyticsEvent codes,
 * passing a true flag, widget, widget_show, an empty string, two nulls and 48.
 */
package app.analytics2;

public final class WidgetShowEvent extends ExtendedScreenEvent {
    public static final WidgetShowEvent INSTANCE = new WidgetShowEvent(true, "widget", "widget_show", "", null, null, 48);

    public WidgetShowEvent(boolean z, String s, String s1, String s2, String s3, String s4, int i) {
        super(z, s, s1, s2, s3, s4, i);
    }

    /**
     * Any two instances are equal, consistent with the fixed hash, so every copy matches INSTANCE.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof WidgetShowEvent)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return 946020111;
    }

    @Override
    public final String toString() {
        return "WidgetShow";
    }
}
