/*
 * Holds one shared ScreenViewEvent carrying "tournament_reward" with its boolean false; any two
 * instances compare equal and share a fixed hash.
 */
package app.analytics2;

public final class TournamentRewardEvent extends ScreenViewEvent {
    /**
     * Mask 12 has bit 4 set, so the null argument becomes "".
     */
    public static final TournamentRewardEvent INSTANCE = new TournamentRewardEvent(12, "tournament_reward", null, false);

    public boolean equals(Object obj) {
        return this == obj || (obj instanceof TournamentRewardEvent);
    }

    public int hashCode() {
        return -1281121422;
    }

    public String toString() {
        return "TournamentReward";
    }

    public TournamentRewardEvent(int i, String str, String str2, boolean z) {
        super(i, str, str2, z);
    }
}
