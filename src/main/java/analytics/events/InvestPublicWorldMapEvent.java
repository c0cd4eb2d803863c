/*
 * The byte/short overload ignores both numbers and sends screen_view for invest_public_world_map
 * with class invest_empire and group game.
 */
package analytics.events;

public final class InvestPublicWorldMapEvent extends ScreenNameEvent {
    public static final InvestPublicWorldMapEvent INSTANCE = new InvestPublicWorldMapEvent("invest_public_world_map", (byte) 0, (short) 0);

    public InvestPublicWorldMapEvent(String screenName, byte overloadByte, short overloadShort) {
        super(screenName, overloadByte, overloadShort);
    }
}
