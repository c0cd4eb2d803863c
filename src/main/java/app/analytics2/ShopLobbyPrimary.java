/*
 * Forwards both strings and screenType unchanged to ShopLobbyBase.
 */
package app.analytics2;

public final class ShopLobbyPrimary extends ShopLobbyBase {
    public ShopLobbyPrimary(String str, String str2, int screenType) {
        super(str, str2, screenType);
    }
}
