package app.tournament.jobs;

import app.selvovo.com.R;

public final class ProfileNavItem extends NavItem {
    public static final ProfileNavItem INSTANCE;

    static {
        // Profile tab pairs btnNavProfile with the PROFILE section.
        INSTANCE = new ProfileNavItem(R.id.btnNavProfile, CalnoTixEvent.PROFILE, R.drawable.ic_nav_profile);
    }

    public ProfileNavItem(int i, CalnoTixEvent calnoTixEvent, int i2) {
        super(i, calnoTixEvent, i2);
    }
}
