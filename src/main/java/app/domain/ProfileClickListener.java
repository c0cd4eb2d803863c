/*
 * Routes clicks from the profile screen's buttons, one listener instance per button, with which
 * picking the branch. Most branches first report the click through AnalyticsReporter and
 * AnalyticsTracker, and many also through Analytics.logEvent. Only then do they pass either a
 * ProfileAction constant or a new MarketCategoryFilter to the fragment's view model through
 * onAction. The meaning of each index is fixed only by the numbers the fragment passes in, so
 * renumbering a case changes which button does what.
 */
package app.domain;

import android.view.View;

import app.selvovo.com.domain.models.market.MarketCategoryType;
import app.selvovo.com.presentation.home.profile.ProfileFragment;

import app.analytics.ActionName;
import app.analytics.AnalyticsTracker;

import app.analytics.events.AvatarEvent;
import app.analytics.events.ColorNameEvent;
import app.analytics.events.EmozziEvent;
import app.analytics.events.FlagEvent;
import app.analytics.events.FrameEvent;
import analytics.events.DeleteEvent;
import analytics.events.ExitEvent;
import analytics.events.InvsetEvent;
import analytics.events.RankingEvent;
import analytics.events.RegistrationEvent;
import analytics.events.SignInEvent;
import analytics.events.CertificatesEvent;
import analytics.events.DealsEvent;

import app.analytics2.AnalyticsReporter;
import app.analytics2.CertificatesAction;
import app.analytics2.ChangeName;
import app.analytics2.Delete;
import app.analytics2.Exit;
import app.analytics2.Invset;
import app.analytics2.Notifications;
import app.analytics2.RankingSection;
import app.analytics2.Registration;
import app.analytics2.SignIn;

import app.game.proto.Analytics;

import app.premium.AnalyticsSample;

public final class ProfileClickListener implements View.OnClickListener {
    /**
     * Selects the switch branch in onClick and never changes after construction.
     */
    public final int which;
    public final ProfileFragment fragment;

    /**
     * Stores the fragment and the branch index. Nothing is validated, so an index outside 0 to 18
     * silently takes the default branch.
     */
    public ProfileClickListener(ProfileFragment profileFragment, int i) {
        this.which = i;
        this.fragment = profileFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ProfileFragment profileFragment = this.fragment;
        switch (this.which) {
            // Cases 0 and 2 run identical code: a deals event to Analytics, a deals action to the
            // tracker, then ProfileAction.deals to the view model.
            case 0: {
                Analytics.logEvent(DealsEvent.INSTANCE);
                boolean enabled = AnalyticsTracker.enabled;
                AnalyticsTracker.trackAction(ActionName.PrivateProfileActionsDeals);
                profileFragment.getViewModel().onAction(ProfileAction.deals);
                break;
            }
            // Case 1 only calls the hosting activity's back-pressed dispatcher. It records nothing
            // and leaves the view model untouched, and requireActivity throws if the fragment is
            // not attached to an activity.
            case 1:
                profileFragment.requireActivity().getOnBackPressedDispatcher().d();
                break;
            case 2: {
                Analytics.logEvent(DealsEvent.INSTANCE);
                boolean enabled = AnalyticsTracker.enabled;
                AnalyticsTracker.trackAction(ActionName.PrivateProfileActionsDeals);
                profileFragment.getViewModel().onAction(ProfileAction.deals);
                break;
            }
            // The notifications branch reports to AnalyticsReporter and AnalyticsTracker only.
            // Unlike exit or delete, it makes no Analytics.logEvent call.
            case 3: {
                AnalyticsSample analyticsSample = AnalyticsReporter.cachedSettings;
                AnalyticsReporter.reportEvent(Notifications.notifications);
                boolean enabled = AnalyticsTracker.enabled;
                AnalyticsTracker.trackAction(ActionName.PrivateProfileActionsNotifications);
                profileFragment.getViewModel().onAction(ProfileAction.notifications);
                break;
            }
            // Exit, and delete in case 5, report to all three analytics paths before the view
            // model gets the action, so the events are already logged whatever onAction then does.
            case 4: {
                AnalyticsSample analyticsSample = AnalyticsReporter.cachedSettings;
                AnalyticsReporter.reportEvent(Exit.exit);
                boolean enabled = AnalyticsTracker.enabled;
                AnalyticsTracker.trackAction(ActionName.PrivateProfileActionsExit);
                Analytics.logEvent(ExitEvent.EXIT);
                profileFragment.getViewModel().onAction(ProfileAction.exit);
                break;
            }
            case 5: {
                AnalyticsSample analyticsSample = AnalyticsReporter.cachedSettings;
                AnalyticsReporter.reportEvent(Delete.delete);
                boolean enabled = AnalyticsTracker.enabled;
                AnalyticsTracker.trackAction(ActionName.PrivateProfileActionsDelete);
                Analytics.logEvent(DeleteEvent.DELETE);
                profileFragment.getViewModel().onAction(ProfileAction.delete);
                break;
            }
            // Case 6 opens decorations without any analytics call.
            case 6:
                profileFragment.getViewModel().onAction(ProfileAction.decorations);
                break;
            // The change-name branch reports to AnalyticsReporter and the tracker, but not to
            // Analytics.
            case 7: {
                AnalyticsSample analyticsSample = AnalyticsReporter.cachedSettings;
                AnalyticsReporter.reportEvent(ChangeName.INSTANCE);
                boolean enabled = AnalyticsTracker.enabled;
                AnalyticsTracker.trackAction(ActionName.PrivateProfileActionsChangeName);
                profileFragment.getViewModel().onAction(ProfileAction.changeName);
                break;
            }
            // Sign in here and registration in case 9 follow the same three-step reporting, each
            // with its own event objects and tracker action name.
            case 8: {
                AnalyticsSample analyticsSample = AnalyticsReporter.cachedSettings;
                AnalyticsReporter.reportEvent(SignIn.INSTANCE);
                boolean enabled = AnalyticsTracker.enabled;
                AnalyticsTracker.trackAction(ActionName.PrivateProfileActionsSignIn);
                Analytics.logEvent(SignInEvent.SIGN_IN);
                profileFragment.getViewModel().onAction(ProfileAction.signIn);
                break;
            }
            case 9: {
                AnalyticsSample analyticsSample = AnalyticsReporter.cachedSettings;
                AnalyticsReporter.reportEvent(Registration.INSTANCE);
                boolean enabled = AnalyticsTracker.enabled;
                AnalyticsTracker.trackAction(ActionName.PrivateProfileActionsRegistration);
                Analytics.logEvent(RegistrationEvent.REGISTRATION);
                profileFragment.getViewModel().onAction(ProfileAction.registration);
                break;
            }
            // Cases 10 to 14 are decoration shortcuts. Each reports its decoration events, then
            // sends a new MarketCategoryFilter carrying the category type to open rather than a
            // shared ProfileAction constant.
            case 10: {
                AnalyticsSample analyticsSample = AnalyticsReporter.cachedSettings;
                // The fully qualified app.analytics2 name is needed because a class with the same
                // simple name is imported from app.analytics.events for the Analytics.logEvent
                // call below. The same holds in cases 11 to 14.
                AnalyticsReporter.reportEvent(app.analytics2.FlagEvent.INSTANCE);
                boolean enabled = AnalyticsTracker.enabled;
                AnalyticsTracker.trackAction(ActionName.PrivateProfileDecorationFlag);
                Analytics.logEvent(FlagEvent.instance);
                // A fresh filter object is built on every click, so the view model receives a new
                // instance each time rather than one it could match by reference.
                profileFragment.getViewModel().onAction(new MarketCategoryFilter(MarketCategoryType.FLAG));
                break;
            }
            case 11: {
                AnalyticsSample analyticsSample = AnalyticsReporter.cachedSettings;
                AnalyticsReporter.reportEvent(app.analytics2.EmozziEvent.INSTANCE);
                boolean enabled = AnalyticsTracker.enabled;
                AnalyticsTracker.trackAction(ActionName.PrivateProfileDecorationEmozzi);
                Analytics.logEvent(EmozziEvent.instance);
                profileFragment.getViewModel().onAction(new MarketCategoryFilter(MarketCategoryType.EMOTICON));
                break;
            }
            case 12: {
                AnalyticsSample analyticsSample = AnalyticsReporter.cachedSettings;
                AnalyticsReporter.reportEvent(app.analytics2.ColorNameEvent.INSTANCE);
                boolean enabled = AnalyticsTracker.enabled;
                AnalyticsTracker.trackAction(ActionName.PrivateProfileDecorationColorName);
                Analytics.logEvent(ColorNameEvent.COLOR_NAME);
                profileFragment.getViewModel().onAction(new MarketCategoryFilter(MarketCategoryType.PROPERTY));
                break;
            }
            case 13: {
                AnalyticsSample analyticsSample = AnalyticsReporter.cachedSettings;
                AnalyticsReporter.reportEvent(app.analytics2.FrameEvent.INSTANCE);
                boolean enabled = AnalyticsTracker.enabled;
                AnalyticsTracker.trackAction(ActionName.PrivateProfileDecorationFrame);
                Analytics.logEvent(FrameEvent.instance);
                profileFragment.getViewModel().onAction(new MarketCategoryFilter(MarketCategoryType.FRAME));
                break;
            }
            case 14: {
                AnalyticsSample analyticsSample = AnalyticsReporter.cachedSettings;
                AnalyticsReporter.reportEvent(app.analytics2.AvatarEvent.INSTANCE);
                boolean enabled = AnalyticsTracker.enabled;
                AnalyticsTracker.trackAction(ActionName.PrivateProfileDecorationAvatar);
                Analytics.logEvent(AvatarEvent.AVATAR);
                profileFragment.getViewModel().onAction(new MarketCategoryFilter(MarketCategoryType.AVATAR));
                break;
            }
            // Cases 15 and 16 are identical ranking branches, so both buttons send the same events
            // and lead to ProfileAction.ranking.
            case 15: {
                AnalyticsSample analyticsSample = AnalyticsReporter.cachedSettings;
                AnalyticsReporter.reportEvent(RankingSection.INSTANCE);
                boolean enabled = AnalyticsTracker.enabled;
                AnalyticsTracker.trackAction(ActionName.PrivateProfileActionsRanking);
                Analytics.logEvent(RankingEvent.RANKING);
                profileFragment.getViewModel().onAction(ProfileAction.ranking);
                break;
            }
            case 16: {
                AnalyticsSample analyticsSample = AnalyticsReporter.cachedSettings;
                AnalyticsReporter.reportEvent(RankingSection.INSTANCE);
                boolean enabled = AnalyticsTracker.enabled;
                AnalyticsTracker.trackAction(ActionName.PrivateProfileActionsRanking);
                Analytics.logEvent(RankingEvent.RANKING);
                profileFragment.getViewModel().onAction(ProfileAction.ranking);
                break;
            }
            // Case 17 reports the investment click under the Invset event names and sends
            // ProfileAction.investment.
            case 17: {
                AnalyticsSample analyticsSample = AnalyticsReporter.cachedSettings;
                AnalyticsReporter.reportEvent(Invset.invset);
                boolean enabled = AnalyticsTracker.enabled;
                AnalyticsTracker.trackAction(ActionName.PrivateProfileActionsInvset);
                Analytics.logEvent(InvsetEvent.INVSET);
                profileFragment.getViewModel().onAction(ProfileAction.investment);
                break;
            }
            // Case 18 reports certificates to all three analytics paths before sending
            // ProfileAction.certificates.
            case 18: {
                AnalyticsSample analyticsSample = AnalyticsReporter.cachedSettings;
                AnalyticsReporter.reportEvent(CertificatesAction.INSTANCE);
                boolean enabled = AnalyticsTracker.enabled;
                AnalyticsTracker.trackAction(ActionName.PrivateProfileActionsCertificates);
                Analytics.logEvent(CertificatesEvent.INSTANCE);
                profileFragment.getViewModel().onAction(ProfileAction.certificates);
                break;
            }
            // Any other index, including negative ones, sends defaultAction with no analytics.
            default:
                profileFragment.getViewModel().onAction(ProfileAction.defaultAction);
                break;
        }
    }
}
