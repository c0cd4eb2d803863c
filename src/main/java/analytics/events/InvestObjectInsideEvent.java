/*
 * The byte/short overload ignores both numbers and sends screen_view for invest_object_inside with
 * class invest_empire and group game.
 */
package analytics.events;

public final class InvestObjectInsideEvent extends ScreenNameEvent {
    public static final InvestObjectInsideEvent INSTANCE = new InvestObjectInsideEvent("invest_object_inside", (byte) 0, (short) 0);

    public InvestObjectInsideEvent(String screenName, byte overloadByte, short overloadShort) {
        super(screenName, overloadByte, overloadShort);
    }
}
