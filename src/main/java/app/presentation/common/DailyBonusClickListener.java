/*
 * One click listener reused for two buttons of the missed-daily-bonuses screen, with the type
 * chosen at construction picking the action.
 */
package app.presentation.common;

import android.view.View;

import app.selvovo.com.presentation.home.lobby.daily.dialogs.missed.DailyBonusesMissedFragment;

public final class DailyBonusClickListener implements View.OnClickListener {
    public final int type;
    public final DailyBonusesMissedFragment fragment;

    public DailyBonusClickListener(final DailyBonusesMissedFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        // Type 0 pops the back stack. Any other type sends ToggleOption.OFF to the fragment's view
        // model.
        switch (type) {
            case 0:
                androidx.navigation.fragment.NavHostFragment.findNavController(this.fragment).navigateUp();
                return;
            default:
                this.fragment.getViewModel().handleAction(ToggleOption.OFF);
                return;
        }
    }
}
