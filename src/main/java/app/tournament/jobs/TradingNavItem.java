/*
 * The shared bottom-navigation entry for trading. It links the trade button id, the TRADING
 * section and the trading icon.
 */
package app.tournament.jobs;

import app.selvovo.com.R;

public final class TradingNavItem extends NavItem {
    public static final TradingNavItem INSTANCE;

    static {
        INSTANCE = new TradingNavItem(R.id.btnNavTrade, CalnoTixEvent.TRADING, R.drawable.ic_nav_trading);
    }

    public TradingNavItem(int navId, CalnoTixEvent section, int icon) {
        super(navId, section, icon);
    }
}
