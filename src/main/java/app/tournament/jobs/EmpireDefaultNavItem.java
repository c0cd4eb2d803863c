/*
 * The shared Empire navigation item using the default empire icon. The slot and section come from
 * EmpireNavItem.
 */
package app.tournament.jobs;

import app.selvovo.com.R;

public final class EmpireDefaultNavItem extends EmpireNavItem {
    public static final EmpireDefaultNavItem INSTANCE = new EmpireDefaultNavItem(R.drawable.ic_nav_invest_empire);

    public EmpireDefaultNavItem(int icon) {
        super(icon);
    }
}
