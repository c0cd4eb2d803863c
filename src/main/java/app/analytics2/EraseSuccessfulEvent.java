/*
 * Shared event sent under code 20, which AnalyticsEvent maps to the scratch_game category and
 * action, with "scratch_erase_successful" as the name.
 */
package app.analytics2;

public final class EraseSuccessfulEvent extends AnalyticsEvent {
    public static final EraseSuccessfulEvent INSTANCE = new EraseSuccessfulEvent("scratch_erase_successful", 20, false);

    public EraseSuccessfulEvent(String s, int i, boolean z) {
        super(s, i, z);
    }

    /**
     * Type alone decides equality, matching the constant hash.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof EraseSuccessfulEvent)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return 2059550704;
    }

    @Override
    public final String toString() {
        return "EraseSuccessful";
    }
}
