package premium;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import app.analytics.ActionName;
import app.analytics.AnalyticsTracker;

import app.analytics2.AnalyticsReporter;
import app.analytics2.Buy;
import app.analytics2.ChangePeriod;
import app.analytics2.Recover;

import app.coroutines.CoroutineLauncher;

import app.selvovo.com.presentation.settings.premium.PremiumFragment;

import app.functions.CoroutineTask;

import app.game.proto.Analytics;

import analytics.events.BuyEvent;
import analytics.events.ChangePeriodEvent;
import analytics.events.RecoverEvent;

import flow.CoroutineLambda;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.billing2.BillingPeriod;
import app.billing2.Subscription;

import offer.model.PremiumPrice;

/**
 * Every index reports the same event to all three analytics trackers before it acts.
 */
public final class PremiumClickListener implements View.OnClickListener {

    public final int index;

    public final PremiumFragment fragment;

    public PremiumClickListener(PremiumFragment premiumFragment, int i) {
        this.index = i;
        this.fragment = premiumFragment;
    }

    @Override
    public final void onClick(View view) {
        Subscription it;

        switch (index) {
            case 0:
                AnalyticsReporter.trackEvent(ChangePeriod.INSTANCE);

                AnalyticsTracker.trackAction(ActionName.PremiumInfoChangePeriod);

                Analytics.track(ChangePeriodEvent.INSTANCE);

                // Index 0 selects monthly and index 1 selects annual. Both report the same
                // change-period event.
                fragment.getViewModel().setPeriod(BillingPeriod.Monthly);

                break;

            case 1:
                AnalyticsReporter.trackEvent(ChangePeriod.INSTANCE);

                AnalyticsTracker.trackAction(ActionName.PremiumInfoChangePeriod);

                Analytics.track(ChangePeriodEvent.INSTANCE);

                fragment.getViewModel().setPeriod(BillingPeriod.Annual);

                break;

            case 2:
                AnalyticsReporter.trackEvent(Recover.INSTANCE);

                AnalyticsTracker.trackAction(ActionName.PremiumInfoRecover);

                Analytics.track(RecoverEvent.INSTANCE);

                PremiumViewModel model3 = fragment.getViewModel();

                MutableStateFlow stateFlow = model3.mutableUiState;

                // Retries until the state update is applied atomically
                while (true) {
                    Object current = stateFlow.getValue();
                    PremiumState currentState = (PremiumState) current;

                    if (stateFlow.compareAndSet(current, PremiumState.copy$default(currentState, false, null, null, false, true, null, 95))) {
                        CoroutineLauncher.launch$default(ViewModelKt.getViewModelScope(model3), null, null, new CoroutineTask(model3, null), 3);
                        break;
                    }
                }
                break;

            case 3:
                AnalyticsReporter.trackEvent(Buy.INSTANCE);

                AnalyticsTracker.trackAction(ActionName.PremiumInfoBuy);

                Analytics.track(BuyEvent.INSTANCE);

                PremiumViewModel model = fragment.getViewModel();

                MutableStateFlow uiStateFlow = model.uiState;
                // There may be no price for the selected key. In that case, or when the payload is
                // null, nothing is launched.
                PremiumPrice premiumPrice = ((PremiumState) uiStateFlow.getValue()).prices.get(((PremiumState) uiStateFlow.getValue()).selected);

                if (premiumPrice != null && (it = premiumPrice.payload) != null) {
                    CoroutineLauncher.launch$default(ViewModelKt.getViewModelScope(model), null, null, new CoroutineLambda(model, it, null, 12), 3);
                }
                break;

            // Any index from 4 upward, and any negative index, asks for premium.
            default:
                fragment.getViewModel().onPremiumRequired();
                break;
        }
    }

}
