/*
 * The byte/short overload ignores both numbers and sends screen_view for invest_legend_rents with
 * class invest_empire, group game.
 */
package analytics.events;

public final class InvestLegendRentsEvent extends ScreenNameEvent {
    public static final InvestLegendRentsEvent INSTANCE = new InvestLegendRentsEvent("invest_legend_rents", (byte) 0, (short) 0);

    public InvestLegendRentsEvent(String screenName, byte overloadByte, short overloadShort) {
        super(screenName, overloadByte, overloadShort);
    }
}
