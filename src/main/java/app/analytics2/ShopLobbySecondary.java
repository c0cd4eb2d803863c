/*
 * Forwards both strings and screenType unchanged to ShopLobbyBase.
 */
package app.analytics2;

public final class ShopLobbySecondary extends ShopLobbyBase {
    public ShopLobbySecondary(String str, String str2, int screenType) {
        super(str, str2, screenType);
    }
}
