/*
 * The shared bottom-navigation entry for the profile. It links the profile button id, the PROFILE
 * section and the profile icon.
 */
package app.tournament.jobs;

import app.selvovo.com.R;

public final class ProfileNavItem extends NavItem {
    public static final ProfileNavItem INSTANCE;

    static {
        INSTANCE = new ProfileNavItem(R.id.btnNavProfile, CalnoTixEvent.PROFILE, R.drawable.ic_nav_profile);
    }

    public ProfileNavItem(int navId, CalnoTixEvent section, int icon) {
        super(navId, section, icon);
    }
}
