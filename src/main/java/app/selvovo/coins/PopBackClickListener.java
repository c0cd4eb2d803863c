/*
 * Click handler that pops the back stack of the held fragment's NavController, found through
 * NavHostFragment. Variant 0 and every other value run the same call, so the constructor's second
 * argument does not change the behavior.
 */
package app.selvovo.coins;

import android.view.View;

import app.selvovo.com.presentation.home.trading.currency.SelectCurrencyPairDialogFragment;

public final class PopBackClickListener implements View.OnClickListener {
    public final int variant;
    public final SelectCurrencyPairDialogFragment fragment;
    public PopBackClickListener(SelectCurrencyPairDialogFragment fragment, int resultSource) {
        super();
        this.variant = resultSource;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        switch (this.variant) {
            case 0:
                // popBackStack returns false when there is nothing to pop, and that result is
                // ignored here.
                androidx.navigation.fragment.NavHostFragment.findNavController(this.fragment).popBackStack();
                return;
            default:
                androidx.navigation.fragment.NavHostFragment.findNavController(this.fragment).popBackStack();
                return;
        }

    }
}
