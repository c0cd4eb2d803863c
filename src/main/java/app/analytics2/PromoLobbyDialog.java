/*
 * Screen-view event for "promo_lobby_dialog" with type 12, a null value and a false flag.
 */
package app.analytics2;

public final class PromoLobbyDialog extends ScreenViewEvent {
    public static final PromoLobbyDialog INSTANCE =
            new PromoLobbyDialog(12, "promo_lobby_dialog", null, false);

    public PromoLobbyDialog(int type, String name, String value, boolean flag) {
        super(type, name, value, flag);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PromoLobbyDialog)) {
            return false;
        }
        // Reached for any PromoLobbyDialog. A PromoShopDialog, built the same way apart from its
        // name, never matches.
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is fixed for all instances.
        return 1444732201;
    }

    @Override
    public final String toString() {
        return "PromoLobbyDialog";
    }
}
