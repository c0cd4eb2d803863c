/*
 * Video-reward lobby button; mask 16 has no 0x20 bit, so the deadline the caller passes is kept.
 */
package app.clicks;

import app.selvovo.com.R;

import localization.StringKeys;

public final class VideoRewardAction extends LobbyAction {
    public VideoRewardAction(Long deadline) {
        super(R.id.btnActionVideoReward, StringKeys.lobby_action_dividends, 2131165751, R.color.lobby_action_reward, deadline, true, 16);
    }
}
