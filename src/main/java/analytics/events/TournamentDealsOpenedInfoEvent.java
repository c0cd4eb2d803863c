/*
 * One shared "tournament_deals_opened_info" instance with variant 0, built through
 * TournamentScreenEvent.
 */
package analytics.events;

public final class TournamentDealsOpenedInfoEvent extends TournamentScreenEvent {

	public static final TournamentDealsOpenedInfoEvent TOURNAMENT_DEALS_OPENED_INFO = new TournamentDealsOpenedInfoEvent("tournament_deals_opened_info", 0);

	public TournamentDealsOpenedInfoEvent(String name, int variant) {
		super(name, variant);
	}

}
