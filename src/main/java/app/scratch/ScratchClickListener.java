/*
 * Click handler for two scratch-screen buttons: each reports an analytics event, shows a message
 * by key, then sends an action to the fragment's view model; kind 0 sends ScratchAction1 after the
 * claim-reward event, any other kind sends ScratchAction3 after the one-click-open event.
 */
package app.scratch;

import android.view.View;

import app.analytics2.AnalyticsReporter;
import app.analytics2.ClaimReward;
import app.analytics2.OneClickOpenEvent;
import app.selvovo.com.presentation.scratch.ScratchFragment;
import app.premium.AnalyticsSample;

public final class ScratchClickListener implements View.OnClickListener {
    public final int kind;
    public final ScratchFragment fragment;
    public ScratchClickListener(ScratchFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }
    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        ScratchFragment fragment = this.fragment;
        switch (kind) {
            case 0: {
                AnalyticsSample analyticsSample = AnalyticsReporter.cachedSettings;
                AnalyticsReporter.reportEvent(ClaimReward.INSTANCE);
                fragment.showMessage("claim_reward_scratch");
                // The view model gets the action only after the event is reported and the message
                // shown, keeping analytics ahead of any state change.
                fragment.getViewModel().onAction(ScratchAction1.INSTANCE);
                return;
            }
            default: {
                AnalyticsSample analyticsSample = AnalyticsReporter.cachedSettings;
                AnalyticsReporter.reportEvent(OneClickOpenEvent.INSTANCE);
                fragment.showMessage("scratch_one_click_open");
                // ScratchAction3 is also what ScratchActionThunk kind 1 sends, so this button and
                // that callback lead to the same view-model action.
                fragment.getViewModel().onAction(ScratchAction3.INSTANCE);
                return;
            }
        }
    }
}
