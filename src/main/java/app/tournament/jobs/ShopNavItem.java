/*
 * The shared bottom-navigation entry for the shop. Unlike the other entries, its section is null.
 */
package app.tournament.jobs;

import app.selvovo.com.R;

public final class ShopNavItem extends NavItem {
    public static final ShopNavItem INSTANCE;

    static {
        // Code reading section must handle null for this item.
        INSTANCE = new ShopNavItem(R.id.btnNavShop, null, R.drawable.ic_nav_shop);
    }

    public ShopNavItem(int navId, CalnoTixEvent section, int icon) {
        super(navId, section, icon);
    }
}
