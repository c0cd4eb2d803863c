/*
 * The shared Empire navigation item with the green icon. It keeps the same button and section as
 * the other Empire variants.
 */
package app.tournament.jobs;

import app.selvovo.com.R;

public final class EmpireGreenNavItem extends EmpireNavItem {
    public static final EmpireGreenNavItem INSTANCE = new EmpireGreenNavItem(R.drawable.ic_nav_invest_empire_green);

    public EmpireGreenNavItem(int icon) {
        super(icon);
    }
}
