/*
 * The shared bottom-navigation entry for the lobby. It links the lobby button id, the LOBBY
 * section and the lobby icon.
 */
package app.tournament.jobs;

import app.selvovo.com.R;

public final class LobbyNavItem extends NavItem {
    public static final LobbyNavItem INSTANCE;

    static {
        INSTANCE = new LobbyNavItem(R.id.btnNavLobby, CalnoTixEvent.LOBBY, R.drawable.ic_nav_lobby);
    }

    public LobbyNavItem(int navId, CalnoTixEvent section, int icon) {
        super(navId, section, icon);
    }
}
