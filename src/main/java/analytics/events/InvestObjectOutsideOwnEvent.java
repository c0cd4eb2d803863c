/*
 * The byte/short overload ignores both numbers and sends screen_view for invest_object_outside_own
 * with class invest_empire and group game.
 */
package analytics.events;

public final class InvestObjectOutsideOwnEvent extends ScreenNameEvent {
    public static final InvestObjectOutsideOwnEvent INSTANCE = new InvestObjectOutsideOwnEvent("invest_object_outside_own", (byte) 0, (short) 0);

    public InvestObjectOutsideOwnEvent(String screenName, byte overloadByte, short overloadShort) {
        super(screenName, overloadByte, overloadShort);
    }
}
