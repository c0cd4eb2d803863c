/*
 * Top-investors lobby button, shared as the static instance that is built once when the class
 * loads, with no deadline and mask 48. The public constructor still permits other configurations.
 */
package app.clicks;

import app.selvovo.com.R;

import localization.StringKeys;

public final class TopInvestorsAction extends LobbyAction {
    public static final TopInvestorsAction instance = new TopInvestorsAction(
            R.id.btnActionTopInvestors,
            StringKeys.lobby_top_investors,
            R.drawable.ic_experience,
            R.color.lobby_action_task,
            null, true, 48);

    public TopInvestorsAction(int id, StringKeys titleKey, int iconRes, int colorRes, Long deadline, boolean visible, int defaultMask) {
        super(id, titleKey, iconRes, colorRes, deadline, visible, defaultMask);
    }
}
