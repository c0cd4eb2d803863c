/*
 * Click handler for the certificates screen: kinds 0 and 1 both send TournamentEvent.Option1 to
 * the view model, while any other kind reports the go-to-tournament event through three analytics
 * paths and then sends Option4.
 */
package certificates;

import android.view.View;

import app.analytics.ActionName;
import app.analytics.AnalyticsTracker;
import app.analytics2.AnalyticsReporter;
import app.analytics2.GoTournament;
import app.selvovo.com.presentation.tournament.certificates.CertificatesFragment;
import app.game.proto.Analytics;
import app.premium.AnalyticsSample;
import analytics.events.GoTournamentEvent;

public final class CertificatesClickListener implements View.OnClickListener {
    public final int kind;
    public final CertificatesFragment fragment;
    public CertificatesClickListener(CertificatesFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }
    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        CertificatesFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                fragment.getViewModel().onAction(TournamentEvent.Option1);
                return;
            case 1:
                fragment.getViewModel().onAction(TournamentEvent.Option1);
                return;
            default:
                // The three reports run in sequence before the view-model call, so all of them are
                // issued before Option4 is handled.
                Analytics.logEvent(GoTournamentEvent.instance);
                AnalyticsSample analyticsSample = AnalyticsReporter.cachedSettings;
                AnalyticsReporter.reportEvent(GoTournament.goTournament);
                boolean enabled = AnalyticsTracker.enabled;
                // Action tracking goes through AnalyticsTracker, separate from the two event
                // reporters above.
                AnalyticsTracker.trackAction(ActionName.CertificatesGoTournament);
                // Option4 is sent only from this branch; the other kinds never reach the analytics
                // calls.
                fragment.getViewModel().onAction(TournamentEvent.Option4);
                return;
        }
    }
}
