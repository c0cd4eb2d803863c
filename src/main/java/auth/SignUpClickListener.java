/*
 * Click handler for the sign-up screen whose behaviour is fixed by the type code given at
 * construction. Each click ends by dispatching one sign-up action into the fragment's view model.
 * Buttons 2 and 3 first record the chosen registration method through three analytics channels,
 * then request navigation.
 */
package auth;

import android.view.View;

import app.game.proto.Analytics;
import app.selvovo.com.presentation.auth.signup.SignUpFragment;
import analytics.events.GmailEvent;
import analytics.events.GoogleEvent;
import app.analytics2.AnalyticsReporter;
import app.analytics2.GmailRegistration;
import app.analytics2.GoogleRegistration;
import sdk.AnalyticsClient;
import app.analytics.ActionName;
import app.analytics.AnalyticsTracker;

public final class SignUpClickListener implements View.OnClickListener {
    /**
     * Selects the button behaviour; codes outside 0..3 fall to the default branch.
     */
    public final int type;
    public final SignUpFragment fragment;

    public SignUpClickListener(SignUpFragment signUpFragment, int i) {
        this.type = i;
        this.fragment = signUpFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        LoadingAction loadingAction = LoadingAction.INSTANCE;
        SignUpFragment signUpFragment = this.fragment;
        // Mapping: 0 and 1 dispatch the loading action; 2 reports Gmail and dispatches Primary; 3
        // reports Google and dispatches Tertiary; any other code dispatches Fallback.
        switch (i) {
            case 0:
                signUpFragment.getViewModel().actions.dispatch(loadingAction);
                return;
            case 1:
                signUpFragment.getViewModel().actions.dispatch(loadingAction);
                return;
            case 2:
                // Analytics are reported before dispatch, so the registration method is recorded
                // even if navigation then fails.
                AnalyticsClient gmailClient = AnalyticsReporter.client;
                AnalyticsReporter.reportEvent(GmailRegistration.INSTANCE);
                boolean gmailTrackingEnabled = AnalyticsTracker.enabled;
                AnalyticsTracker.trackAction(ActionName.RegistrationMethodGmail);
                Analytics.logEvent(GmailEvent.INSTANCE);
                signUpFragment.getViewModel().actions.dispatch(NavigationEvent.Primary);
                return;
            case 3:
                AnalyticsClient googleClient = AnalyticsReporter.client;
                AnalyticsReporter.reportEvent(GoogleRegistration.INSTANCE);
                boolean googleTrackingEnabled = AnalyticsTracker.enabled;
                AnalyticsTracker.trackAction(ActionName.RegistrationMethodGoogle);
                Analytics.logEvent(GoogleEvent.INSTANCE);
                signUpFragment.getViewModel().actions.dispatch(NavigationEvent.Tertiary);
                return;
            default:
                signUpFragment.getViewModel().actions.dispatch(NavigationEvent.Fallback);
                return;
        }
    }
}
