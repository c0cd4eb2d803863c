/*
 * Passes clicks in the received-bonus dialog to the bonus view model, which it fetches from the
 * fragment on every click.
 */
package app.bonus;

import android.view.View;

import app.selvovo.com.presentation.home.lobby.dialogs.reward.recieved.RecievedBonusDialogFragment;

public final class BonusClickListener implements View.OnClickListener {
    public final int actionType;
    public final RecievedBonusDialogFragment fragment;

    public BonusClickListener(RecievedBonusDialogFragment receivedBonusDialogFragment, int i) {
        this.actionType = i;
        this.fragment = receivedBonusDialogFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Case 0 and the default branch are identical, so any actionType value, including a
        // negative one, confirms the bonus.
        switch (this.actionType) {
            case 0:
                ((BonusViewModel) this.fragment.viewModelProvider.getValue()).confirmBonus();
                return;
            default:
                ((BonusViewModel) this.fragment.viewModelProvider.getValue()).confirmBonus();
                return;
        }
    }
}
