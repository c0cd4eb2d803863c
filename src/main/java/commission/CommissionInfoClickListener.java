/*
 * Click listener that closes a commission info dialog fragment by popping the back stack of its
 * navigation controller.
 */
package commission;

import android.view.View;

import app.selvovo.com.presentation.home.trading.commission.CommissionInfoDialogFragment;

public final class CommissionInfoClickListener implements View.OnClickListener {
    public final int type;
    public final CommissionInfoDialogFragment fragment;

    public CommissionInfoClickListener(CommissionInfoDialogFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        // Both branches do the same thing, so any type value, not only 0, pops the back stack of
        // the NavController found from the fragment.
        switch (type) {
            case 0:
                androidx.navigation.fragment.NavHostFragment.findNavController(fragment).popBackStack();
                return;
            default:
                androidx.navigation.fragment.NavHostFragment.findNavController(fragment).popBackStack();
                return;
        }
    }
}
