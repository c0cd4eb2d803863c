/*
 * One shared "tournament_deals_closed" instance with variant 0, built through
 * TournamentScreenEvent.
 */
package analytics.events;

public final class TournamentDealsClosedEvent extends TournamentScreenEvent {

	public static final TournamentDealsClosedEvent TOURNAMENT_DEALS_CLOSED = new TournamentDealsClosedEvent("tournament_deals_closed", 0);

	public TournamentDealsClosedEvent(String name, int variant) {
		super(name, variant);
	}

}
