/*
 * Deals lobby button, shared as the static instance that is built once when the class loads, with
 * a null deadline. The public mask constructor still permits other setups.
 */
package app.clicks;

import app.selvovo.com.R;

import localization.StringKeys;

public final class TradesAction extends LobbyAction {
    public static final TradesAction instance = new TradesAction(
            R.id.btnActionTrades,
            StringKeys.lobby_deals,
            2131165754,
            R.color.lobby_action_empire,
            null, true, 48);

    public TradesAction(int id, StringKeys titleKey, int iconRes, int colorRes, Long deadline, boolean visible, int defaultMask) {
        super(id, titleKey, iconRes, colorRes, deadline, visible, defaultMask);
    }
}
