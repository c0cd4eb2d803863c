/*
 * One shared "invest_public_object_outside_own" instance, built with a zero byte and a zero short
 * through the three-argument ScreenNameEvent constructor.
 */
package analytics.events;

public final class InvestPublicObjectOutsideOwnEvent extends ScreenNameEvent {

	public static final InvestPublicObjectOutsideOwnEvent INVEST_PUBLIC_OBJECT_OUTSIDE_OWN = new InvestPublicObjectOutsideOwnEvent("invest_public_object_outside_own", (byte) 0, (short) 0);

	public InvestPublicObjectOutsideOwnEvent(String name, byte b, short s) {
		super(name, b, s);
	}

}
