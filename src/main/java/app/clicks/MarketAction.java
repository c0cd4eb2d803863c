/*
 * Market lobby button that also carries an enabled flag; its deadline is null, and mask 48
 * contains bit 0x20 in any case.
 */
package app.clicks;

import app.selvovo.com.R;

import localization.StringKeys;

public final class MarketAction extends LobbyAction {
    public final boolean enabled;

    public MarketAction(boolean enabled) {
        super(R.id.btnActionMarket, StringKeys.auction_market_title, 2131165752, R.color.lobby_action_shop, null, true, 48);
        this.enabled = enabled;
    }
}
