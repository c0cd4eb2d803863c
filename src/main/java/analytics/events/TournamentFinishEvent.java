/*
 * Shared instance sends screen_view for tournament_finish; type 1 gives class tournament and group
 * trading.
 */
package analytics.events;

public final class TournamentFinishEvent extends TournamentScreenEvent {
    public static final TournamentFinishEvent INSTANCE = new TournamentFinishEvent("tournament_finish", 1);

    public TournamentFinishEvent(String screenName, int type) {
        super(screenName, type);
    }
}
