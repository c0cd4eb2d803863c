/*
 * Routes the rollback dialog's streams into UI actions. Effects drive navigation, a ShowAd request
 * starts the rewarded ad with a RollbackDealsCallback, and ad states clear the loading flag. Each
 * value is cast to the type its kind expects, so a mismatched value throws ClassCastException.
 */
package pelvalix

import ads.reward.RewardEvent as RewardedAdState
import app.selvovo.com.presentation.deals.closed.rollback.RollbackDealsDialogFragment
import app.di.ActionPelvaLixSuccessAction as OpenDealsDirections
import app.selvovo.game.GlobalDomain as MainDomain
import app.selvovo.game.WeekTournamentDomain as TournamentDomain
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import app.ui.extensions.findNavController as findMainNavController
import app.ui.extensions.navigate
import app.ui.dialogs.AdPlacement
import analytics4.AnalyticsScreen
import analytics4.AnalyticsScreen.TournamentTradingScreen
import analytics4.AnalyticsScreen.TradingScreen

/**
 * Handles values for the rollback dialog: kind 0 takes effects, kind 1 takes requests,
 * any other kind takes rewarded ad states.
 */
class RollbackEventCollector(
    private val fragment: RollbackDealsDialogFragment,
    private val kind: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // Only Close and OpenDeals are handled, and any other effect throws
                // NoWhenBranchMatchedException.
                val effect = value as RollbackDealsEffect
                if (effect == RollbackDealsEffect.Close) {
                    androidx.navigation.fragment.NavHostFragment.findNavController(fragment).popBackStack()
                } else {
                    if (effect != RollbackDealsEffect.OpenDeals) {
                        throw NoWhenBranchMatchedException()
                    }
                    androidx.navigation.fragment.NavHostFragment.findNavController(fragment).popBackStack()
                    // The dialog is popped first, and then the activity-level controller navigates
                    // with true for any domain that is not GlobalDomain.
                    val isMainDomain = fragment.args.domain is MainDomain
                    val navController = fragment.requireActivity().findMainNavController()
                    navController.navigate(OpenDealsDirections(!isMainDomain), false)
                }
            }
            1 -> {
                val request = value as RollbackDealsRequest
                if (request != RollbackDealsRequest.ShowAd) {
                    throw NoWhenBranchMatchedException()
                }
                val screen: AnalyticsScreen =
                    if (fragment.args.domain is TournamentDomain) TournamentTradingScreen else TradingScreen
                // Map plus gives the right-hand entries priority, so a "domain" key from the
                // screen map would replace the fragment's domain.
                fragment.rewardAdLoader.dispatch(
                    fragment.viewLifecycleOwner,
                    AdPlacement.RollbackDeal,
                    mapOf("domain" to fragment.args.domain) + screen.toAnalyticsMap(),
                    RollbackDealsCallback(fragment, 1)
                )
            }
            else -> {
                val ordinal = (value as RewardedAdState).ordinal
                // Only ordinals 1 and 2 reset loading, and every other ad state leaves it
                // unchanged.
                if (ordinal == 1 || ordinal == 2) {
                    fragment.viewModel.state.update { it.copy(loading = false) }
                }
            }
        }
    }
}
