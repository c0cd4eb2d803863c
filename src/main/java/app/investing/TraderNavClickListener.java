/*
 * Click handler for trader screen buttons. The action code picks which UserAction is sent to the
 * fragment's DomainViewModel. One code also reports the click to several analytics channels first.
 */
package app.investing;

import android.view.View;

import app.selvovo.com.presentation.trader.TraderNewFragment;

import analytics.events.PublicProfileEvent;

import app.analytics.ActionName;
import app.analytics.AnalyticsTracker;
import app.analytics2.AnalyticsReporter;
import app.analytics2.ReportEvent;
import app.game.proto.Analytics;
import app.premium.AnalyticsSample;

public final class TraderNavClickListener implements View.OnClickListener {
    public final int action;
    public final TraderNewFragment fragment;

    /**
     * The fragment comes first and the action code second, which is the reverse of the field
     * order.
     */
    public TraderNavClickListener(TraderNewFragment traderNewFragment, int i) {
        this.action = i;
        this.fragment = traderNewFragment;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        TraderNewFragment fragment = this.fragment;
        // Action 0 records the event through Analytics, AnalyticsReporter and AnalyticsTracker, in
        // that order, before sending Secondary. Any other code sends Primary with no analytics.
        switch (action) {
            case 0:
                Analytics.record(PublicProfileEvent.instance);
                AnalyticsSample sample = AnalyticsReporter.sample;
                AnalyticsReporter.reportEvent(ReportEvent.publicProfileInvest);
                boolean enabled = AnalyticsTracker.enabled;
                AnalyticsTracker.trackAction(ActionName.PublicProfileActionsInvest);
                // The view model is fetched on each click rather than kept, and it gets the action
                // only after all three analytics calls have returned.
                DomainViewModel domainViewModel = (DomainViewModel) fragment.viewModel.getValue();
                domainViewModel.handleAction(StateChoice.Secondary);
                break;
            default:
                DomainViewModel domainViewModel2 = (DomainViewModel) fragment.viewModel.getValue();
                domainViewModel2.handleAction(StateChoice.Primary);
                break;
        }
    }
}
