/*
 * One shared "invest" instance with variant 0, passed straight to ActionEvent2.
 */
package analytics.events;

public final class InvestEvent extends ActionEvent2 {

	public static final InvestEvent INVEST = new InvestEvent("invest", 0);

	public InvestEvent(String name, int variant) {
		super(name, variant);
	}

}
