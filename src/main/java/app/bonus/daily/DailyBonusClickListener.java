/*
 * Click handler that turns a view's index into a daily-bonus claim sent to the fragment's view
 * model, which is looked up anew on each click.
 */
package app.bonus.daily;

import android.view.View;

import app.selvovo.com.presentation.home.lobby.daily.DailyBonusesFragment;

public final class DailyBonusClickListener implements View.OnClickListener {

    public final int index;

    public final DailyBonusesFragment fragment;

    public DailyBonusClickListener(DailyBonusesFragment dailyBonusesFragment, int i) {
        this.index = i;
        this.fragment = dailyBonusesFragment;
    }

    @Override
    public final void onClick(View view) {
        // Index 0 claims basic, 1 claims streak, and any other value, negatives included, falls to
        // the double claim.
        switch (index) {
            case 0:
                fragment.getViewModel().onAction(DailyBonusAction.CLAIM_BASIC);
                break;

            case 1:
                fragment.getViewModel().onAction(DailyBonusAction.CLAIM_STREAK);
                break;

            default:
                fragment.getViewModel().onAction(DailyBonusAction.CLAIM_DOUBLE);
                break;
        }
    }

}
