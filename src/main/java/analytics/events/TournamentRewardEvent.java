/*
 * Shared instance sends screen_view for tournament_reward; type 1 gives class tournament and group
 * trading.
 */
package analytics.events;

public final class TournamentRewardEvent extends TournamentScreenEvent {
    public static final TournamentRewardEvent INSTANCE = new TournamentRewardEvent("tournament_reward", 1);

    public TournamentRewardEvent(String screenName, int type) {
        super(screenName, type);
    }
}
