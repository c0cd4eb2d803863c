/*
 * One shared "tournament_deals_closed_info" instance with variant 0, built through
 * TournamentScreenEvent.
 */
package analytics.events;

public final class TournamentDealsClosedInfoEvent extends TournamentScreenEvent {

	public static final TournamentDealsClosedInfoEvent TOURNAMENT_DEALS_CLOSED_INFO = new TournamentDealsClosedInfoEvent("tournament_deals_closed_info", 0);

	public TournamentDealsClosedInfoEvent(String name, int variant) {
		super(name, variant);
	}

}
