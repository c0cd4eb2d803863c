/*
 * Holds one shared ScreenViewEvent carrying "tournament_rating" with its boolean false; any two
 * instances compare equal and share a fixed hash.
 */
package app.analytics2;

public final class TournamentRatingEvent extends ScreenViewEvent {
    /**
     * Mask 12 has bit 4 set, so the null argument becomes "".
     */
    public static final TournamentRatingEvent INSTANCE = new TournamentRatingEvent(12, "tournament_rating", null, false);

    public boolean equals(Object obj) {
        return this == obj || (obj instanceof TournamentRatingEvent);
    }

    public int hashCode() {
        return -1284897312;
    }

    public String toString() {
        return "TournamentRating";
    }

    public TournamentRatingEvent(int i, String str, String str2, boolean z) {
        super(i, str, str2, z);
    }
}
