/*
 * One shared instance named "tournament_deals_closed" with variant 0, the same arguments that
 * TournamentDealsClosedEvent uses.
 */
package analytics.events;

public final class TournamentDealsClosedAltEvent extends TournamentScreenEvent {

	public static final TournamentDealsClosedAltEvent TOURNAMENT_DEALS_CLOSED_ALT = new TournamentDealsClosedAltEvent("tournament_deals_closed", 0);

	public TournamentDealsClosedAltEvent(String name, int variant) {
		super(name, variant);
	}

}
