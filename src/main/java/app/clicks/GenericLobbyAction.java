/*
 * Concrete lobby action that hands every field, mask included, straight to the LobbyAction mask
 * constructor.
 */
package app.clicks;

import localization.StringKeys;

public final class GenericLobbyAction extends LobbyAction {
    public GenericLobbyAction(int id, StringKeys titleKey, int iconRes, int colorRes, Long deadline, boolean visible, int defaultMask) {
        super(id, titleKey, iconRes, colorRes, deadline, visible, defaultMask);
    }
}
