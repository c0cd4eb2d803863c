/*
 * One shared "top_investors" instance with variant 8, passed straight to ActionEvent2.
 */
package analytics.events;

public final class TopInvestorsEvent extends ActionEvent2 {

	public static final TopInvestorsEvent TOP_INVESTORS = new TopInvestorsEvent("top_investors", 8);

	public TopInvestorsEvent(String name, int variant) {
		super(name, variant);
	}

}
