/*
 * Click handler for a ChangeNameDialog whose constructor-set mode picks between navigating back
 * and sending an action to the dialog's view model.
 */
package changenamedialog;

import android.view.View;

import app.selvovo.com.presentation.home.profile.changename.ChangeNameDialog;

public final class ChangeNameClickListener implements View.OnClickListener {

    /**
     * Only 0 is singled out; any other value falls through to the default branch.
     */
    public final int mode;
    public final ChangeNameDialog dialog;

    public ChangeNameClickListener(ChangeNameDialog fragment, int mode) {
        this.mode = mode;
        this.dialog = fragment;
    }

    @Override
    public final void onClick(View view2) {
        // Mode 0 closes the dialog; every other mode sends ClearNameAction (the save) to the view model.
        switch (this.mode) {
            // The NavController is found from the dialog, so the dialog must sit inside a
            // navigation host or findNavController throws IllegalStateException.
            case 0 -> androidx.navigation.fragment.NavHostFragment.findNavController(this.dialog).popBackStack();
            default -> this.dialog.getViewModel().handleAction(ClearNameAction.INSTANCE);
        }
    }
}
