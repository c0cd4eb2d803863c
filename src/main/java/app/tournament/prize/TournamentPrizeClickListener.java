/*
 * Click listener that leaves the tournament prize dialog by popping the navigation back stack; the
 * variant picks a branch, but both do the same.
 */
package app.tournament.prize;

import android.view.View;

import app.selvovo.com.presentation.home.tournament.dialogs.TournamentPrizeEnterDialog;

public final class TournamentPrizeClickListener implements View.OnClickListener {
    public final int variant;
    public final TournamentPrizeEnterDialog dialog;

    public TournamentPrizeClickListener(TournamentPrizeEnterDialog dialog, int variant) {
        this.variant = variant;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                // findNavController locates the controller hosting the dialog and throws
                // IllegalStateException if none is found; popBackStack's boolean result is
                // ignored.
                androidx.navigation.fragment.NavHostFragment.findNavController(this.dialog).popBackStack();
                break;
            default:
                androidx.navigation.fragment.NavHostFragment.findNavController(this.dialog).popBackStack();
                break;
        }
    }
}
