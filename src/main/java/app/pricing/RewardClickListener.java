/*
 * Click listener for the registration reward dialog that asks the dialog's view model to take the
 * reward. The action code is stored and switched on. Case 0 and the default make the same call, so
 * every action value behaves alike.
 */
package app.pricing;

import android.view.View;

import app.selvovo.com.presentation.auth.signup.dialogs.RegistrationTakeRewardDialogFragment;

public final class RewardClickListener implements View.OnClickListener {
    public final int action;
    public final RegistrationTakeRewardDialogFragment fragment;

    public RewardClickListener(RegistrationTakeRewardDialogFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                ((RegistrationTakeRewardViewModel) fragment.viewModel.getValue()).takeReward();
                return;
            default:
                ((RegistrationTakeRewardViewModel) fragment.viewModel.getValue()).takeReward();
                return;
        }
    }
}
