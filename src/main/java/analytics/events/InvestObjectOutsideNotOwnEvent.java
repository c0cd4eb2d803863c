/*
 * The byte/short overload ignores both numbers and sends screen_view for
 * invest_object_outside_not_own with class invest_empire and group game.
 */
package analytics.events;

public final class InvestObjectOutsideNotOwnEvent extends ScreenNameEvent {
    public static final InvestObjectOutsideNotOwnEvent INSTANCE = new InvestObjectOutsideNotOwnEvent("invest_object_outside_not_own", (byte) 0, (short) 0);

    public InvestObjectOutsideNotOwnEvent(String screenName, byte overloadByte, short overloadShort) {
        super(screenName, overloadByte, overloadShort);
    }
}
