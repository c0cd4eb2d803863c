/*
 * Picks the event name from screenType: 1 gives shop and any other value, such as 0, gives lobby;
 * 16 is passed last.
 */
package app.analytics2;

public abstract class ShopLobbyBase extends AnalyticsEvent {
    public ShopLobbyBase(String str, String str2, int screenType) {
        super(screenType == 1 ? "shop" : "lobby", str, str2, 16);
    }
}
