/*
 * Closes the PelvaLixSuccessDialog on click by popping its navigation back stack. Both kinds do
 * the same thing, so the kind passed in has no effect.
 */
package app.ui.rollback;

import android.view.View;

import app.selvovo.com.presentation.deals.close.rollback.PelvaLixSuccessDialog;

public final class GlideClearClickListener implements View.OnClickListener {
    public final int kind;
    public final PelvaLixSuccessDialog dialog;

    public GlideClearClickListener(PelvaLixSuccessDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                // popBackStack returns false when there is nothing to pop, and that result is
                // ignored here.
                androidx.navigation.fragment.NavHostFragment.findNavController(dialog).popBackStack();
                return;
            default:
                androidx.navigation.fragment.NavHostFragment.findNavController(dialog).popBackStack();
                return;
        }
    }
}
