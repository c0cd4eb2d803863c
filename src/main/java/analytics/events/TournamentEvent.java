/*
 * Type 0 falls to the defaults: event main_nav_menu with nav_bar=tournament.
 */
package analytics.events;

public final class TournamentEvent extends ActionEvent2 {
    public static final TournamentEvent INSTANCE = new TournamentEvent("tournament", 0);

    public TournamentEvent(String value, int type) {
        super(value, type);
    }
}
