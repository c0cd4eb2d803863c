/*
 * Click handler for the real-estate level-up dialog, built with an index so one class can serve
 * several views.
 */
package app.realestate;

import android.view.View;

import app.selvovo.com.presentation.dordevo.realestate.levelup.RELevelUpDialog;

public final class LevelUpClickListener implements View.OnClickListener {
    public final int index;
    public final RELevelUpDialog dialog;

    public LevelUpClickListener(RELevelUpDialog dialog, int index) {
        this.index = index;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Index 0 and every other index send the same LevelUpAction to the dialog's view model.
        switch (this.index) {
            case 0:
                ((LevelUpViewModel) this.dialog.viewModelLazy.getValue()).onAction(LevelUpAction.INSTANCE);
                return;
            default:
                ((LevelUpViewModel) this.dialog.viewModelLazy.getValue()).onAction(LevelUpAction.INSTANCE);
                return;
        }
    }
}
