/*
 * Handles the two buttons of the demo partner dialog. Kind 0 opens the URL held in the dialog's
 * view model value and then closes the dialog by popping the navigation back stack. Any other kind
 * only pops the back stack.
 */
package app.ui.demo;

import android.view.View;

import app.selvovo.com.presentation.home.lobby.dialogs.demo.DemoPartnerDialogFragment;

import app.ui.extensions.MarketViewsKt;

public final class DemoPartnerClickListener implements View.OnClickListener {
    public final int kind;
    public final DemoPartnerDialogFragment fragment;

    public DemoPartnerClickListener(DemoPartnerDialogFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                DemoPartnerDialogFragment dialog = this.fragment;
                MarketViewsKt.openUrl(dialog, ((ChartAction) dialog.viewModel.getValue()).url);
                // The URL is read and opened before the dialog leaves the back stack.
                androidx.navigation.fragment.NavHostFragment.findNavController(dialog).popBackStack();
                return;
            default:
                androidx.navigation.fragment.NavHostFragment.findNavController(this.fragment).popBackStack();
                return;
        }
    }
}
