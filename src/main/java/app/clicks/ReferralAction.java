/*
 * Referral lobby button, shared as the static instance that is built once when the class loads,
 * with no deadline. The public mask constructor still permits other configurations.
 */
package app.clicks;

import app.selvovo.com.R;

import localization.StringKeys;

public final class ReferralAction extends LobbyAction {
    public static final ReferralAction instance = new ReferralAction(
            R.id.btnActionReferral,
            StringKeys.reward_referral,
            R.mipmap.ic_action_invite_friend,
            R.color.lobby_action_daily_bonus,
            null, true, 48);

    public ReferralAction(int id, StringKeys titleKey, int iconRes, int colorRes, Long deadline, boolean visible, int defaultMask) {
        super(id, titleKey, iconRes, colorRes, deadline, visible, defaultMask);
    }
}
