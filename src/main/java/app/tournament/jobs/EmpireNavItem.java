/*
 * Fixes the navigation button id and EMPIRE section, leaving only the icon to subclasses.
 */
package app.tournament.jobs;

import app.selvovo.com.R;

public abstract class EmpireNavItem extends NavItem {
    public EmpireNavItem(int icon) {
        super(R.id.btnNavDordeVo, CalnoTixEvent.EMPIRE, icon);
    }
}
