/*
 * Handles clicks in the premium special-offer dialog: the index given at construction selects
 * closing the dialog, choosing a billing period, or starting a purchase of the selected offer on
 * the view model's scope.
 */
package premium.offers;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import app.billing2.BillingPeriod;

import app.billing2.Subscription;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.selvovo.com.presentation.settings.premium.special.PremiumSpecialOfferDialogFragment;

import flow.CoroutineLambda;

import offer.model.PremiumPrice;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class PremiumOfferClickListener implements View.OnClickListener {
    public final int index;
    public final PremiumSpecialOfferDialogFragment fragment;

    public PremiumOfferClickListener(PremiumSpecialOfferDialogFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override  // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Indexes 0 and 1 both pop the dialog's back stack; 2 and 3 choose Monthly and Annual; any
        // other index, such as 4, starts a purchase.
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
                SpecialOfferViewModel viewModel = this.fragment.getViewModel();
                // The prices and the selected entry are both read from this state flow's current
                // value.
                MutableStateFlow<State> state = viewModel.getOffersState();
                // price of the currently selected offer, if any
                PremiumPrice price = (PremiumPrice) state.getValue().getPrices().get(state.getValue().getSelected());
                // With no price for the selection, or a price without a Subscription payload, the
                // click does nothing.
                if (price != null) {
                    Subscription subscription = price.getPayload();
                    if (subscription != null) {
                        // The launch uses the view model's scope, so the purchase coroutine is
                        // cancelled along with that scope; it runs a CoroutineLambda given the
                        // view model and the subscription.
                        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> new CoroutineLambda(viewModel, subscription, null, 21).invoke(c));
                    }
                }
                break;
            }
        }
    }
}
