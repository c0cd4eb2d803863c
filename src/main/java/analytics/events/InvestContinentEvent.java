/*
 * The byte/short overload ignores both numbers and sends screen_view for invest_continent with
 * class invest_empire, group game.
 */
package analytics.events;

public final class InvestContinentEvent extends ScreenNameEvent {
    public static final InvestContinentEvent INSTANCE = new InvestContinentEvent("invest_continent", (byte) 0, (short) 0);

    public InvestContinentEvent(String screenName, byte overloadByte, short overloadShort) {
        super(screenName, overloadByte, overloadShort);
    }
}
