/*
 * Forwards clicks from a HostChallengesFragment to its challenges view model. The action code
 * fixed at construction decides whether PREVIOUS or NEXT is sent.
 */
package challenges;

import android.view.View;

import app.selvovo.com.presentation.home.dailychallenges.host.HostChallengesFragment;

public final class ChallengeClickListener implements View.OnClickListener {
    public final int action;
    public final HostChallengesFragment fragment;

    public ChallengeClickListener(HostChallengesFragment marketplaceFragment, int i) {
        this.action = i;
        this.fragment = marketplaceFragment;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 sends PREVIOUS; every other code, 1 or any other value, falls through to NEXT.
        switch (this.action) {
            case 0:
                ((MarketplaceViewModel) this.fragment.challengesViewModel.getValue()).onAction(ChallengeAction.PREVIOUS);
                return;
            default:
                ((MarketplaceViewModel) this.fragment.challengesViewModel.getValue()).onAction(ChallengeAction.NEXT);
                return;
        }
    }
}
