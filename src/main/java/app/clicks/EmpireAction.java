/*
 * Empire lobby button that also carries a locked flag; its deadline is null, and mask 48 contains
 * bit 0x20 in any case.
 */
package app.clicks;

import app.selvovo.com.R;

import localization.StringKeys;

public final class EmpireAction extends LobbyAction {
    public final boolean locked;

    public EmpireAction(boolean locked) {
        super(R.id.btnActionEmpire, StringKeys.nft_puzzle, 2131165749, R.color.lobby_action_empire, null, true, 48);
        this.locked = locked;
    }
}
