/*
 * Click handler for the host tournament screen; its type code, fixed at construction, chooses
 * which action the fragment's view model receives.
 */
package tournament;

import android.view.View;

import app.selvovo.com.presentation.home.tournament.host.HostTournamentFragment;

public final class HostTournamentClickListener implements View.OnClickListener {
    public final int type;
    public final HostTournamentFragment fragment;

    public HostTournamentClickListener(HostTournamentFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Mapping: 0 sends Active, 1 sends Unknown, 2 opens deals at tab 0, 3 sends Rating, and
        // any other code sends Prizes.
        switch (this.type) {
            case 0:
                this.fragment.getViewModel().onAction(HostTournamentAction.Active);
                return;
            case 1:
                this.fragment.getViewModel().onAction(HostTournamentAction.Unknown);
                return;
            case 2:
                // A new DealsTab is built per click; equals compares the tab index, so it matches
                // other DealsTab(0) values.
                this.fragment.getViewModel().onAction(new DealsTab(0));
                return;
            case 3:
                this.fragment.getViewModel().onAction(HostTournamentAction.Rating);
                return;
            default:
                this.fragment.getViewModel().onAction(HostTournamentAction.Prizes);
                return;
        }
    }
}
