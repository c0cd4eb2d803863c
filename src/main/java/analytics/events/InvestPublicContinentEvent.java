/*
 * One shared "invest_public_continent" instance, built with zero byte and short arguments through
 * the three-argument ScreenNameEvent constructor.
 */
package analytics.events;

public final class InvestPublicContinentEvent extends ScreenNameEvent {

	public static final InvestPublicContinentEvent INVEST_PUBLIC_CONTINENT = new InvestPublicContinentEvent("invest_public_continent", (byte) 0, (short) 0);

	public InvestPublicContinentEvent(String name, byte b, short s) {
		super(name, b, s);
	}

}
