/*
 * One click handler shared by the buttons of DealsLimitDialog, where which picks the behaviour.
 * Index 0 pops the dialog's navigation back stack, and the other values send a deals or a premium
 * action to the dialog's view model.
 */
package app.debug;

import android.view.View;

import app.selvovo.com.presentation.dialogs.limit.deals.DealsLimitDialog;

public final class DealsLimitClickListener implements View.OnClickListener {
    public final int which;
    public final DealsLimitDialog dialog;

    public DealsLimitClickListener(DealsLimitDialog dealsLimitDialog, int i) {
        this.which = i;
        this.dialog = dealsLimitDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Any which other than 0 and 1 falls to the premium action, so 2, any larger value and any
        // negative value all behave the same.
        switch (this.which) {
            case 0:
                androidx.navigation.fragment.NavHostFragment.findNavController(this.dialog).popBackStack();
                break;
            case 1:
                ((DealsLimitViewModel) this.dialog.getViewModel()).handleAction(DealsLimitAction.ClickDeals.INSTANCE);
                break;
            default:
                ((DealsLimitViewModel) this.dialog.getViewModel()).handleAction(DealsLimitAction.ClickPremium.INSTANCE);
                break;
        }
    }
}
