/*
 * Click handler for the user balance screen's info controls, where one listener class serves five
 * targets picked by the index given at construction. Index 0 opens the challenges screen through
 * the fragment's navigation controller. Every other index asks the fragment's view model to show a
 * matching title and text pair.
 */
package app.adapter;

import android.view.View;

import app.selvovo.com.R;
import app.selvovo.com.presentation.user.balance.UserBalanceFragment;
import app.ui.extensions.MarketViewsKtKt;
import localization.StringKeys;

public final class BalanceInfoClickListener implements View.OnClickListener {
    public final UserBalanceFragment fragment;
    public final int index;

    public BalanceInfoClickListener(UserBalanceFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Each case returns at once, so exactly one action runs per click.
        switch (this.index) {
            case 0:
                MarketViewsKtKt.navigateSafely(androidx.navigation.fragment.NavHostFragment.findNavController(this.fragment), R.id.openChallengesFragment, null, false);
                return;
            case 1:
                this.fragment.getViewModel().showMessage(StringKeys.user_balance_info_invested_title, StringKeys.user_balance_info_invested_text);
                return;
            case 2:
                this.fragment.getViewModel().showMessage(StringKeys.user_balance_info_available_title, StringKeys.user_balance_info_available_text);
                return;
            case 3:
                this.fragment.getViewModel().showMessage(StringKeys.user_balance_info_own_title, StringKeys.user_balance_info_own_text);
                return;
            // Any index outside 0 to 3, negatives included, falls through to the profit
            // explanation.
            default:
                this.fragment.getViewModel().showMessage(StringKeys.user_balance_info_profit_title, StringKeys.user_balance_info_profit_text);
        }
    }
}
