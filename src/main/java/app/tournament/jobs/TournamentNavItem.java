/*
 * The shared bottom-navigation entry for tournaments. It links the tournament button id, the
 * TOURNAMENT section and the tournaments icon.
 */
package app.tournament.jobs;

import app.selvovo.com.R;

public final class TournamentNavItem extends NavItem {
    public static final TournamentNavItem INSTANCE;

    static {
        INSTANCE = new TournamentNavItem(R.id.btnNavTournament, CalnoTixEvent.TOURNAMENT, R.drawable.ic_nav_tournaments);
    }

    public TournamentNavItem(int navId, CalnoTixEvent section, int icon) {
        super(navId, section, icon);
    }
}
