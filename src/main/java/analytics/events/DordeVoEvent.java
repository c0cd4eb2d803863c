/*
 * One shared instance named "invest_empire" with variant 10, forwarded to ScreenNameEvent.
 */
package analytics.events;

public final class DordeVoEvent extends ScreenNameEvent {

	public static final DordeVoEvent INVEST_EMPIRE = new DordeVoEvent("invest_empire", 10);

	public DordeVoEvent(String name, int variant) {
		super(name, variant);
	}

}
