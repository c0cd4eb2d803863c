/*
 * Reacts to values emitted from the closed-deal dialog's flows, with kind choosing how each value
 * is read: 0 expects DealsEvent, 1 expects FilterErrorType, and any other kind expects
 * RewardEvent. DealsEvent values drive navigation or an interstitial ad, FilterErrorType values
 * start a rewarded ad or open a URL, and RewardEvent values reset a flag in the fragment's view
 * model state. The kind must match the flow being collected, since a value of another type makes
 * the cast throw ClassCastException.
 */
package app.selvovo.deals

import android.content.Intent
import android.net.Uri
import app.selvovo.com.R
import app.selvovo.game.DomainFactory as Domain
import app.selvovo.com.presentation.deals.close.dialog.DealClosedDialogFragment
import callbacks.RewardCallback
import app.di.ActionPelvaLixSuccessAction
import app.di.ActionGlobalRollbackSuccessAction
import directions.DealsTabDirections
import app.selvovo.game.GlobalDomain
import app.selvovo.game.WeekTournamentDomain
import androidx.navigation.ActionOnlyNavDirections
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import app.ui.extensions.findNavController
import app.ui.extensions.navigate
import app.ui.dialogs.AdPlacement
import ads.reward.RewardEvent
import app.tournament.jobs.HomeDispatchTask
import analytics4.AnalyticsScreen.ClosedDeals
import analytics4.AnalyticsScreen.TournamentClosedDealsScreen
import analytics4.AnalyticsScreen as AnalyticsParams

class DealClosedEventCollector(
    private val fragment: DealClosedDialogFragment,
    val kind: Int,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val event = value as DealsEvent
                when (event) {
                    is FilterChange -> {
                        // The listener is registered before tryShowAd is called with the same tag,
                        // which pairs this listener with that show request.
                        val adLoader = fragment.interstitialAdLoader
                        val tag = DealClosedDialogFragment::class.java.getSimpleName()
                        adLoader.addListener(
                            tag,
                            HomeDispatchTask(1, event, fragment),
                        )
                        adLoader.tryShowAd(tag)
                    }

                    is ChangeTriggersRequest -> {
                        val navController = androidx.navigation.fragment.NavHostFragment.findNavController(fragment)
                        navController.navigate(DealsTabDirections.actionToTrading(), false)
                    }

                    is FlagChange -> {
                        // Activation navigates twice: the activity-level controller first moves to
                        // the deals destination, then the fragment's own controller runs
                        // ActionPelvaLixSuccessAction with the closed deal's tournament flag.
                        // Deactivation only runs the global rollback action on the fragment's
                        // controller.
                        if (event.activate) {
                            val activityNavController = fragment.requireActivity().findNavController()
                            val dealsDirection = DealsTabDirections.actionToDeals()
                            activityNavController.navigate(dealsDirection, false)
                            val navController = androidx.navigation.fragment.NavHostFragment.findNavController(fragment)
                            val rollbackAction = ActionPelvaLixSuccessAction(
                                fragment.closedDealState.isTournament,
                            )
                            navController.navigate(rollbackAction, false)
                        } else {
                            val navController = androidx.navigation.fragment.NavHostFragment.findNavController(fragment)
                            val rollbackAction = ActionGlobalRollbackSuccessAction()
                            navController.navigate(rollbackAction, false)
                        }
                    }

                    FilterEvent.Suggest -> {
                        val activityNavController = fragment.requireActivity().findNavController()
                        activityNavController.navigate(DealsTabDirections.actionToLobby(), false)
                    }

                    FilterEvent.Other -> {
                        val activityNavController = fragment.requireActivity().findNavController()
                        activityNavController.navigate(ActionOnlyNavDirections(R.id.navToSuggestReferrer), false)
                    }

                    else -> {
                        throw NoWhenBranchMatchedException()
                    }
                }
            }

            1 -> {
                val event = value as FilterErrorType
                // CountdownFormatter is the action DealClosedViewModel.onCloseClicked sends when
                // closing is allowed and emulateFreePremium is false.
                if (event == CountdownFormatter) {
                    // A slug that Domain.fromSlug cannot resolve falls back to GlobalDomain and so
                    // selects the ClosedDeals screen; only WeekTournamentDomain picks the
                    // tournament screen. The domain and the screen's analytics map are merged into
                    // the parameters sent with the DEAL_CLOSED placement.
                    val domain = Domain.fromSlug(fragment.closedDealState.domain) ?: GlobalDomain()
                    val screen: AnalyticsParams = if (domain is WeekTournamentDomain) {
                        TournamentClosedDealsScreen
                    } else {
                        ClosedDeals
                    }
                    val rewardAdLoader = fragment.rewardAdLoader
                    val viewLifecycleOwner = fragment.viewLifecycleOwner
                    rewardAdLoader.dispatch(
                        viewLifecycleOwner,
                        AdPlacement.DEAL_CLOSED,
                        mapOf("domain" to domain) + screen.toAnalyticsMap(),
                        RewardCallback(fragment, 10),
                    )
                } else {
                    // Apart from CountdownFormatter, only OpenUrl is handled; any other
                    // FilterErrorType throws NoWhenBranchMatchedException.
                    if (event !is OpenUrl) {
                        throw NoWhenBranchMatchedException()
                    }
                    // runCatching swallows any failure from parsing the URL or starting the VIEW
                    // intent, such as no app being able to handle it, so the collector keeps
                    // running.
                    runCatching {
                        val intent = Intent("android.intent.action.VIEW")
                        intent.setData(Uri.parse(event.url))
                        fragment.startActivity(intent)
                    }
                }
            }

            else -> {
                val ordinal = (value as RewardEvent).ordinal
                when (ordinal) {
                    // RewardEvent ordinals 1 and 2 clear mayBeAdviceReferral, undoing the true
                    // that onCloseClicked sets; all other ordinals are ignored.
                    1, 2 -> {
                        fragment.viewModel._uiState.update { it.copy(mayBeAdviceReferral = false) }
                    }

                    else -> {}
                }
            }
        }
    }
}
