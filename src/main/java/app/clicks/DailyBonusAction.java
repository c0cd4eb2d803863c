/*
 * Daily-bonus lobby button with a fixed id, title, icon and color; mask 16 lacks bit 0x20, so the
 * caller's deadline is kept.
 */
package app.clicks;

import app.selvovo.com.R;

import localization.StringKeys;

public final class DailyBonusAction extends LobbyAction {
    public DailyBonusAction(Long deadline) {
        super(R.id.btnActionDailyBonus, StringKeys.reward_daily, 2131165748, R.color.lobby_action_daily_bonus, deadline, true, 16);
    }
}
