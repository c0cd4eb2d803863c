/*
 * Click handler for the start-tutorial dialog whose type code picks which tutorial action goes to
 * the dialog's view model.
 */
package lorledor;

import android.view.View;

import app.selvovo.com.presentation.home.trading.tutorial.start.StartTutorialDialog;

public final class StartTutorialClickListener implements View.OnClickListener {
    public final int type;
    public final StartTutorialDialog dialog;

    public StartTutorialClickListener(StartTutorialDialog startTutorialDialog, int i) {
        this.type = i;
        this.dialog = startTutorialDialog;
    }

    @Override
    public final void onClick(View view) {
        // Code 0 sends Skip; code 1 and every other code send Next, so only 0 skips.
        switch (this.type) {
            case 0:
                this.dialog.getViewModel().onAction(TutorialAction.Skip);
                return;
            case 1:
                this.dialog.getViewModel().onAction(TutorialAction.Next);
                return;
            default:
                this.dialog.getViewModel().onAction(TutorialAction.Next);
                return;
        }
    }
}
