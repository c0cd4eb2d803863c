/*
 * One shared "ranking" instance; variant 0 selects the "actions" group in ActionEvent.
 */
package analytics.events;

public final class RankingEvent extends ActionEvent {

	public static final RankingEvent RANKING = new RankingEvent("ranking", 0);

	public RankingEvent(String name, int variant) {
		super(name, variant);
	}

}
