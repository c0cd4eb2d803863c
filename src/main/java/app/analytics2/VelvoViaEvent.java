/*
 * Shared event under code 7, which files "lucky_ball" as a name under the lobby category, not
 * under code 8's lucky_ball category.
 */
package app.analytics2;

public final class VelvoViaEvent extends AnalyticsEvent {
    public static final VelvoViaEvent INSTANCE = new VelvoViaEvent("lucky_ball", 7, false);

    public VelvoViaEvent(String s, int i, boolean z) {
        super(s, i, z);
    }

    /**
     * Equal to any instance of this class, matching the constant hash.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof VelvoViaEvent)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return 2121581025;
    }

    @Override
    public final String toString() {
        return "VelvoVia";
    }
}
