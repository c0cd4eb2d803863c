/*
 * Click handler for the premium screen that reports each button press to three analytics sinks
 * before acting on the premium view model. Indices 0 and 1 set a monthly or annual billing period,
 * 2 marks the UI state and starts a recover coroutine, 3 starts a purchase for the selected price,
 * and any other index calls onPremiumRequired.
 */
package premium;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import app.analytics.ActionName;
import app.analytics.AnalyticsTracker;

import app.analytics2.AnalyticsReporter;
import app.analytics2.Buy;
import app.analytics2.ChangePeriod;
import app.analytics2.Recover;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.selvovo.com.presentation.settings.premium.PremiumFragment;


import app.game.proto.Analytics;

import analytics.events.BuyEvent;
import analytics.events.ChangePeriodEvent;
import analytics.events.RecoverEvent;

import flow.CoroutineLambda;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.billing2.BillingPeriod;
import app.billing2.Subscription;

import offer.model.PremiumPrice;

public final class PremiumClickListener implements View.OnClickListener {

    public final int index;

    public final PremiumFragment fragment;

    public PremiumClickListener(PremiumFragment premiumFragment, int i) {
        this.index = i;
        this.fragment = premiumFragment;
    }

    @Override
    public final void onClick(View view) {
        // Holds the selected price's subscription payload; only the purchase branch assigns it.
        Subscription it;

        switch (index) {
            case 0:
                AnalyticsReporter.reportEvent(ChangePeriod.INSTANCE);

                AnalyticsTracker.trackAction(ActionName.PremiumInfoChangePeriod);

                Analytics.track(ChangePeriodEvent.INSTANCE);

                fragment.getViewModel().setPeriod(BillingPeriod.Monthly);

                break;

            case 1:
                AnalyticsReporter.reportEvent(ChangePeriod.INSTANCE);

                AnalyticsTracker.trackAction(ActionName.PremiumInfoChangePeriod);

                Analytics.track(ChangePeriodEvent.INSTANCE);

                fragment.getViewModel().setPeriod(BillingPeriod.Annual);

                break;

            case 2:
                AnalyticsReporter.reportEvent(Recover.INSTANCE);

                AnalyticsTracker.trackAction(ActionName.PremiumInfoRecover);

                Analytics.track(RecoverEvent.INSTANCE);

                PremiumViewModel model3 = fragment.getViewModel();

                MutableStateFlow stateFlow = model3.getUiState();

                // Retries until the state update is applied atomically
                while (true) {
                    // A failed compareAndSet means another writer changed the state since
                    // getValue, so the value is read again and the copy is rebuilt from it.
                    Object current = stateFlow.getValue();
                    PremiumState currentState = (PremiumState) current;

                    // The copy keeps every field but sets the sixth argument, between isRecovered
                    // and premiumDiscount, to true.
                    if (stateFlow.compareAndSet(current, currentState.copy(currentState.getLoading(), currentState.getSelected(), currentState.getPrices(), currentState.getUserIsPremium(), currentState.isRecovered(), true, currentState.getPremiumDiscount()))) {
                        // The recover coroutine is launched only after the swap succeeds, and once
                        // per click, since the loop then breaks.
                        BuildersKt.launch(ViewModelKt.getViewModelScope(model3), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> new CoroutineLambda(model3, null, null, 2).invoke(c));
                        break;
                    }
                }
                break;

            case 3:
                AnalyticsReporter.reportEvent(Buy.INSTANCE);

                AnalyticsTracker.trackAction(ActionName.PremiumInfoBuy);

                Analytics.track(BuyEvent.INSTANCE);

                PremiumViewModel model = fragment.getViewModel();

                MutableStateFlow uiStateFlow = model.getUiState();
                // Looks up the price under the state's selected key in its prices collection.
                PremiumPrice premiumPrice = ((PremiumState) uiStateFlow.getValue()).getPrices().get(((PremiumState) uiStateFlow.getValue()).getSelected());

                // Without a price for that key or without a payload, nothing is launched, though
                // all three analytics events above have already been sent.
                if (premiumPrice != null && (it = premiumPrice.getPayload()) != null) {
                    Subscription subscription = it;
                    // The lambda captures the non-null subscription and passes it to the purchase
                    // coroutine along with the model.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> new CoroutineLambda(model, subscription, null, 12).invoke(c));
                }
                break;

            default:
                fragment.getViewModel().onPremiumRequired();
                break;
        }
    }

}
