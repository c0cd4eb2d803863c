/*
 * Shared event under code 25, which AnalyticsEvent maps to the widget category with the
 * widget_actions action and "unsubscribe" as the name.
 */
package app.analytics2;

public final class UnsubscribeEvent extends AnalyticsEvent {
    public static final UnsubscribeEvent INSTANCE = new UnsubscribeEvent("unsubscribe", 25, false);

    public UnsubscribeEvent(String s, int i, boolean z) {
        super(s, i, z);
    }

    /**
     * Type alone decides equality, consistent with the fixed hash.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof UnsubscribeEvent)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return 2005865710;
    }

    @Override
    public final String toString() {
        return "Unsubscribe";
    }
}
