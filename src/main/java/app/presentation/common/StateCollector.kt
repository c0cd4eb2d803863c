/*
 * Reacts to a value from one of the fragment's flows; kind decides how the value is read. Kind 0
 * ignores it. Kind 1 reads a RewardEvent and either closes the dialog, navigates to the reward or
 * chest screen, or shows a rewarded ad. Any other kind reads a LoadingState and swaps the progress
 * bar and button. The ad's result returns through BooleanResultHandler, which sends TOGGLE to the
 * view model, so a watched ad leads on to the claim.
 */
package app.presentation.common

import androidx.core.view.isVisible

import app.selvovo.com.presentation.home.lobby.daily.DailyBonusesFragment
import app.selvovo.com.presentation.home.lobby.daily.dialogs.missed.DailyBonusesMissedFragment

import app.selvovo.game.GlobalDomain

import app.ui.extensions.navigate

import kotlinx.coroutines.flow.FlowCollector

import app.bonus.daily.NavToChestFragment

import app.ui.dialogs.AdPlacement

import app.screens.ScreenAnalytics

class StateCollector(
    val fragment: DailyBonusesMissedFragment,
    val kind: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            // values of this stream need no reaction
            0 -> Unit
            1 -> {
                // A kind 1 stream that emits anything other than a RewardEvent throws
                // ClassCastException here.
                val event = value as RewardEvent
                when (event) {
                    Presence.ACTIVE -> androidx.navigation.fragment.NavHostFragment.findNavController(fragment).popBackStack()
                    is DayReward -> androidx.navigation.fragment.NavHostFragment.findNavController(fragment)
                        .navigate(ToReceivedAction(event.value, event.type, event.day), false)
                    Presence.INACTIVE -> {
                        // A mutable copy, so the analytics keys added on a first open do not
                        // change the current screen params.
                        val extraParams = ScreenAnalytics.current.params().toMutableMap()
                        if (DailyBonusesFragment.isFirstOpen) {
                            extraParams["analytics_screen_2"] = "not_enough_money_daily_bonus"
                            extraParams["analytics_group_2"] = "not_enough_money"
                        }
                        // In mapOf(...) + extraParams, a "domain" key in extraParams would replace
                        // the GlobalDomain entry.
                        fragment.rewardedAdLoader.showAd(
                            AdPlacement.DAILY_BONUS,
                            mapOf("domain" to GlobalDomain()) + extraParams,
                            null,
                            BooleanResultHandler(fragment, 1)
                        )
                    }
                    is ChestReward -> androidx.navigation.fragment.NavHostFragment.findNavController(fragment)
                        .navigate(NavToChestFragment(event.chest), false)
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            else -> {
                val state = value as LoadingState
                val binding = fragment.binding
                // The two views always have opposite visibility: loading true shows the progress
                // bar and hides the watch button.
                binding.progressBar.isVisible = state.loading
                binding.btnWatchVideo.isVisible = !state.loading
            }
        }
    }
}
