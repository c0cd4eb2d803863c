package premium.offers;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import app.billing2.BillingPeriod;

import app.billing2.Subscription;

import app.coroutines.CoroutineLauncher;

import app.selvovo.com.presentation.settings.premium.special.PremiumSpecialOfferDialogFragment;

import flow.CoroutineLambda;

import offer.model.PremiumPrice;

import app.flow3.s1_2;

public final class PremiumOfferClickListener implements View.OnClickListener {
    public final int index;
    public final PremiumSpecialOfferDialogFragment fragment;

    public PremiumOfferClickListener(PremiumSpecialOfferDialogFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override  // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Indices 0 and 1 run the same call on the fragment, 2 and 3 select monthly or annual
        // billing, and any other index launches work for the selected subscription.
        switch (this.index) {
            case 0:
                androidx.navigation.fragment.NavHostFragment.findNavController(this.fragment).popBackStack();
                break;
            case 1:
                androidx.navigation.fragment.NavHostFragment.findNavController(this.fragment).popBackStack();
                break;
            case 2:
                this.fragment.getViewModel().selectPeriod(BillingPeriod.Monthly);
                break;
            case 3:
                this.fragment.getViewModel().selectPeriod(BillingPeriod.Annual);
                break;
            default: {
                PremiumSpecialOfferViewModel viewModel = this.fragment.getViewModel();
                s1_2 state = viewModel.state;
                // price of the currently selected offer, if any
                PremiumPrice price = (PremiumPrice) ((PremiumOfferState) state.getValue()).prices.get(((PremiumOfferState) state.getValue()).selected);
                // Nothing launches when no price is stored under the selected key or that price
                // has no subscription.
                if (price != null) {
                    Subscription subscription = price.subscription;
                    if (subscription != null) {
                        // The job lives in the view model's scope, so it is cancelled when the
                        // view model is cleared, not when the dialog closes.
                        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new CoroutineLambda(viewModel, subscription, null, 21), 3);
                    }
                }
                break;
            }
        }
    }
}
