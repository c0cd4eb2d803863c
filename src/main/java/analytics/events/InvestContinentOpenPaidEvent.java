/*
 * The byte/short overload ignores both numbers and sends screen_view for
 * invest_continent_open_paid with class invest_empire and group game.
 */
package analytics.events;

public final class InvestContinentOpenPaidEvent extends ScreenNameEvent {
    public static final InvestContinentOpenPaidEvent INSTANCE = new InvestContinentOpenPaidEvent("invest_continent_open_paid", (byte) 0, (short) 0);

    public InvestContinentOpenPaidEvent(String screenName, byte overloadByte, short overloadShort) {
        super(screenName, overloadByte, overloadShort);
    }
}
