/*
 * Shared instance sends screen_view for tournament_prizes; type 1 gives class tournament and group
 * trading.
 */
package analytics.events;

public final class TournamentPrizesEvent extends TournamentScreenEvent {
    public static final TournamentPrizesEvent INSTANCE = new TournamentPrizesEvent("tournament_prizes", 1);

    public TournamentPrizesEvent(String screenName, int type) {
        super(screenName, type);
    }
}
