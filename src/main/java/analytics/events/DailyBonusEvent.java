/*
 * One shared "daily_bonus" instance with variant 10, forwarded to ScreenNameEvent.
 */
package analytics.events;

public final class DailyBonusEvent extends ScreenNameEvent {

	public static final DailyBonusEvent DAILY_BONUS = new DailyBonusEvent("daily_bonus", 10);

	public DailyBonusEvent(String name, int variant) {
		super(name, variant);
	}

}
