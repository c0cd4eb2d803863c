/*
 * Routes clicks in a RouletteWinDialog to its RouletteSpinViewModel. Type 0 reports and tracks a
 * spin-again, then sends ReSpinAction. Type 1 reports and tracks a collect, then sends
 * CollectAction. Any other type sends only CloseAction.
 */
package ads;

import android.view.View;

import app.analytics.ActionName;
import app.analytics.AnalyticsTracker;
import app.analytics2.AnalyticsReporter;
import app.analytics2.CollectEvent;
import app.analytics2.SpinAgain;
import app.premium.AnalyticsSample;
import app.selvovo.com.presentation.home.lobby.dialogs.reward.roulette.RouletteSpinViewModel;

public final class PushYourLuckClickListener implements View.OnClickListener {
    public final int type;
    public final RouletteWinDialog fragment;

    /**
     * The type is fixed at construction, so one listener instance always performs the same branch.
     */
    public PushYourLuckClickListener(RouletteWinDialog rouletteWinDialog, int i) {
        this.type = i;
        this.fragment = rouletteWinDialog;
    }

    @Override
    public final void onClick(View view) {
        int clickType = this.type;
        RouletteWinDialog rouletteWinDialog = this.fragment;
        switch(clickType) {
            case 0: {
                AnalyticsSample sample = AnalyticsReporter.Companion.getCachedSettings();
                // Each tracked branch reports to AnalyticsReporter and AnalyticsTracker before
                // calling onAction, so both events are already sent if the action throws.
                AnalyticsReporter.report(SpinAgain.INSTANCE);
                boolean enabled = AnalyticsTracker.enabled;
                AnalyticsTracker.track(ActionName.PushYourLuckSpinAgain);
                ((RouletteSpinViewModel) rouletteWinDialog.viewModel.getValue()).onAction(ReSpinAction.INSTANCE);
                break;
            }
            case 1: {
                AnalyticsSample sample = AnalyticsReporter.Companion.getCachedSettings();
                AnalyticsReporter.report(CollectEvent.INSTANCE);
                boolean enabled = AnalyticsTracker.enabled;
                AnalyticsTracker.track(ActionName.PushYourLuckCollect);
                ((RouletteSpinViewModel) rouletteWinDialog.viewModel.getValue()).onAction(CollectAction.INSTANCE);
                break;
            }
            // Any type other than 0 or 1 closes without analytics.
            default: {
                ((RouletteSpinViewModel) rouletteWinDialog.viewModel.getValue()).onAction(CloseAction.INSTANCE);
            }
        }
    }
}
