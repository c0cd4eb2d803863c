/*
 * Type 1 makes the shared instance a certificates event with actions=go_tournament.
 */
package analytics.events;

public final class GoTournamentEvent extends ActionEvent2 {
    public static final GoTournamentEvent INSTANCE = new GoTournamentEvent("go_tournament", 1);

    public GoTournamentEvent(String value, int type) {
        super(value, type);
    }
}
