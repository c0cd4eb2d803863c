/*
 * Challenges lobby button that also carries a count; its deadline is null, and mask 48 (0x30)
 * contains bit 0x20, which would clear it anyway.
 */
package app.clicks;

import app.selvovo.com.R;

import localization.StringKeys;

public final class DailyChallengesAction extends LobbyAction {
    public final int count;

    public DailyChallengesAction(int count) {
        super(R.id.btnActionDailyChallenges, StringKeys.lobby_challenges, 2131165753, R.color.lobby_action_task, null, true, 48);
        this.count = count;
    }
}
