/*
 * The shared Empire navigation item with the red icon. Only the drawable differs from the other
 * variants.
 */
package app.tournament.jobs;

import app.selvovo.com.R;

public final class EmpireRedNavItem extends EmpireNavItem {
    public static final EmpireRedNavItem INSTANCE = new EmpireRedNavItem(R.drawable.ic_nav_invest_empire_red);

    public EmpireRedNavItem(int icon) {
        super(icon);
    }
}
