/*
 * Maps clicks in the received-bonuses dialog to BonusAction events sent to the dialog's view
 * model, with the index fixed at construction picking which action is sent.
 */
package app.ui.dailybonus;

import android.view.View;

import app.selvovo.com.presentation.home.lobby.daily.dialogs.recieved.DailyBonusesRecievedDialog;

public final class DailyBonusClickListener implements View.OnClickListener {
    public final int index;
    public final DailyBonusesRecievedDialog dialog;

    public DailyBonusClickListener(DailyBonusesRecievedDialog dialog, int index) {
        this.index = index;
        this.dialog = dialog;
    }

    @Override  // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Index 0 sends collect, 1 sends doubleUp, and any other index, for example 2 or -1, sends
        // close.
        switch (this.index) {
            case 0:
                this.dialog.getViewModel().onAction(BonusAction.collect);
                break;
            case 1:
                this.dialog.getViewModel().onAction(BonusAction.doubleUp);
                break;
            default:
                this.dialog.getViewModel().onAction(BonusAction.close);
                break;
        }
    }
}
