/*
 * One OnClickListener class serves many screens. Each instance holds a target object and an
 * integer type, and onClick casts the target to the class that type expects, then runs that
 * screen's action. The actions pop the navigation back stack, forward to a widget's static click
 * handler, dismiss a dialog after reporting analytics, or call a view model. The type and the
 * target must match when the listener is built; otherwise the cast throws ClassCastException on
 * the click.
 */
package app.ui

import android.view.View
import app.analytics.ActionName
import app.analytics.AnalyticsTracker
import app.analytics2.AnalyticsReporter
import app.analytics2.NewStartBalanceClaim
import app.analytics2.RewardWaitingClosed
import app.selvovo.com.domain.models.TournamentType
import app.selvovo.com.presentation.achievements.dialog.info.AchievementInfoDialogFragment
import app.selvovo.com.presentation.auction.dialogs.error.BetErrorDialogFragment
import app.selvovo.com.presentation.deals.HostDealsFragment
import app.selvovo.com.presentation.home.lobby.dialogs.invite.InvitedDialogFragment
import app.selvovo.com.presentation.dordevo.rentlevels.RentLevelsDialogFragment
import app.selvovo.com.presentation.onboarding.OnboardingFragment
import app.selvovo.com.presentation.onboarding.night.OnboardingNightModeFragment
import app.selvovo.com.presentation.rating.exp.ExpRatingFragment
import app.selvovo.com.presentation.rating.exp.host.ExpRatingHostFragment
import app.selvovo.game.WeekTournamentDomain
import app.ui.dialogs.WaitAdDialogFragment
import androidx.navigation.fragment.NavHostFragment
import com.yandex.div.internal.widget.SelectView
import com.yandex.div.internal.widget.SwitchView
import com.yandex.div.internal.widget.menu.OverflowMenuWrapper
import rating.RatingListFragment
import tournament3.ActionType

// Shared click listener: [type] selects which handler runs for [target].
class ClickDispatcher(val target: Any, val type: Int) : View.OnClickListener {
    /**
     * The view may be null; it is only passed on to the widget handlers for types 2, 3 and 8.
     */
    override fun onClick(view: View?) {
        // Types 0, 1, 6, 10, 11 and 12 pop the back stack of the navigation controller found for
        // the target fragment.
        when (type) {
            0 -> NavHostFragment.findNavController(target as HostDealsFragment).popBackStack()
            1 -> NavHostFragment.findNavController(target as AchievementInfoDialogFragment).popBackStack()
            2 -> SelectView.e(target as SelectView, view)
            3 -> SwitchView.a(target as SwitchView, view)
            4 -> {
                val dialog = target as WaitAdDialogFragment
                // The waiting-closed event is reported before the dialog is dismissed.
                AnalyticsReporter.reportEvent(RewardWaitingClosed)
                dialog.dismiss()
            }
            5 -> {
                val fragment = target as OnboardingFragment
                // Type 5 reports the claim to both analytics sinks before asking the view model to
                // claim the start balance.
                AnalyticsReporter.reportEvent(NewStartBalanceClaim)
                AnalyticsTracker.trackAction(ActionName.ClaimRewardStartBalance)
                fragment.viewModel.claimStartBalance()
            }
            6 -> NavHostFragment.findNavController(target as InvitedDialogFragment).popBackStack()
            7 -> (target as OnboardingNightModeFragment).viewModel.onNextClick()
            8 -> OverflowMenuWrapper.a(target as OverflowMenuWrapper, view)
            9 -> (target as ExpRatingFragment).viewModel.handleAction(ActionType)
            10 -> NavHostFragment.findNavController(target as BetErrorDialogFragment).popBackStack()
            11 -> NavHostFragment.findNavController(target as ExpRatingHostFragment).popBackStack()
            12 -> NavHostFragment.findNavController(target as RentLevelsDialogFragment).popBackStack()
            else -> {
                // Any type outside 0 to 12 lands here, so the target must be a RatingListFragment.
                // The week tournament opens only while the view model's state is a
                // WeekTournamentDomain; otherwise the click does nothing.
                val viewModel = (target as RatingListFragment).viewModel
                if (viewModel.state is WeekTournamentDomain) {
                    viewModel.openTournament(TournamentType.WEEK)
                }
            }
        }
    }
}
