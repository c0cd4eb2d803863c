/*
 * Lobby action built through the maskless constructor, so the deadline it is given is always
 * stored unchanged.
 */
package app.clicks;

import localization.StringKeys;

public final class SimpleLobbyAction extends LobbyAction {
    public SimpleLobbyAction(int id, StringKeys titleKey, int iconRes, int colorRes, Long deadline, boolean visible) {
        super(id, titleKey, iconRes, colorRes, deadline, visible);
    }
}
