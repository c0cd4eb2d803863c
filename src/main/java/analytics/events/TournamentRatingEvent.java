/*
 * Shared instance sends screen_view for tournament_rating; type 1 gives class tournament and group
 * trading.
 */
package analytics.events;

public final class TournamentRatingEvent extends TournamentScreenEvent {
    public static final TournamentRatingEvent INSTANCE = new TournamentRatingEvent("tournament_rating", 1);

    public TournamentRatingEvent(String screenName, int type) {
        super(screenName, type);
    }
}
