/*
 * Dispatches clicks in a RouletteFragment to its view model by type: 0 sends close, 1 sends spin,
 * 2 sends watch-ad, and any other type sends rules. Only the spin branch first reports to
 * AnalyticsReporter and tracks with AnalyticsTracker.
 */
package ads;

import android.view.View;

import app.analytics.ActionName;
import app.analytics.AnalyticsTracker;
import app.analytics2.AnalyticsReporter;
import app.analytics2.Spin;
import app.selvovo.com.presentation.home.lobby.dialogs.reward.roulette.RouletteFragment;
import app.premium.AnalyticsSample;

public final class RouletteClickListener implements View.OnClickListener {
    public final int type;
    public final RouletteFragment fragment;

    /**
     * The type is fixed at construction, so one instance always sends the same action.
     */
    public RouletteClickListener(RouletteFragment rouletteFragment, int i) {
        this.type = i;
        this.fragment = rouletteFragment;
    }

    @Override
    public final void onClick(View view) {
        int clickType = this.type;
        RouletteFragment rouletteFragment = this.fragment;
        switch(clickType) {
            case 0: {
                rouletteFragment.getViewModel().onAction(CloseAction.INSTANCE);
                break;
            }
            case 1: {
                AnalyticsSample sample = AnalyticsReporter.sample;
                // Analytics are recorded before the view model acts on the spin.
                AnalyticsReporter.report(Spin.INSTANCE);
                boolean enabled = AnalyticsTracker.enabled;
                AnalyticsTracker.track(ActionName.PushYourLuckSpin);
                rouletteFragment.getViewModel().onAction(SpinAction.INSTANCE);
                break;
            }
            case 2: {
                rouletteFragment.getViewModel().onAction(WatchAdAction.INSTANCE);
                break;
            }
            // Negative types and types above 2 both open the rules.
            default: {
                rouletteFragment.getViewModel().onAction(RulesAction.INSTANCE);
            }
        }
    }
}
