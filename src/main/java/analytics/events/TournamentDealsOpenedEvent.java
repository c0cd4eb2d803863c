/*
 * One shared "tournament_deals_opened" instance with variant 0, built through
 * TournamentScreenEvent.
 */
package analytics.events;

public final class TournamentDealsOpenedEvent extends TournamentScreenEvent {

	public static final TournamentDealsOpenedEvent TOURNAMENT_DEALS_OPENED = new TournamentDealsOpenedEvent("tournament_deals_opened", 0);

	public TournamentDealsOpenedEvent(String name, int variant) {
		super(name, variant);
	}

}
