/*
 * Shared event under code 20, so AnalyticsEvent files "scratch_one_click_open" under the
 * scratch_game category and action.
 */
package app.analytics2;

public final class OneClickOpenEvent extends AnalyticsEvent {
    public static final OneClickOpenEvent INSTANCE = new OneClickOpenEvent("scratch_one_click_open", 20, false);

    public OneClickOpenEvent(String s, int i, boolean z) {
        super(s, i, z);
    }

    /**
     * Equal to any instance of this class, consistent with the constant hash code.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof OneClickOpenEvent)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return 142810140;
    }

    @Override
    public final String toString() {
        return "OneClickOpen";
    }
}
