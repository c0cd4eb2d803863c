/*
 * The byte/short overload ignores both numbers and sends screen_view for invest_repair_needed with
 * class invest_empire and group game.
 */
package analytics.events;

public final class InvestRepairNeededEvent extends ScreenNameEvent {
    public static final InvestRepairNeededEvent INSTANCE = new InvestRepairNeededEvent("invest_repair_needed", (byte) 0, (short) 0);

    public InvestRepairNeededEvent(String screenName, byte overloadByte, short overloadShort) {
        super(screenName, overloadByte, overloadShort);
    }
}
