/*
 * Shared event under code 0, which AnalyticsEvent does not list, so it lands in
 * ad_reward_lucky_ball for both category and action.
 */
package app.analytics2;

public final class WatchedSecondAdEvent extends AnalyticsEvent {
    public static final WatchedSecondAdEvent INSTANCE = new WatchedSecondAdEvent("watched_second_ad", 0, false);

    public WatchedSecondAdEvent(String s, int i, boolean z) {
        super(s, i, z);
    }

    /**
     * All instances compare equal and use one hash, so copies match INSTANCE.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof WatchedSecondAdEvent)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return 583669758;
    }

    @Override
    public final String toString() {
        return "WatchedSecondAd";
    }
}
