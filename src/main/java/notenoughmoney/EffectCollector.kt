/*
 * Turns values from a flow into navigation for the not-enough-money dialog. Kind 0 ignores every
 * value, and any other kind treats each value as a DialogEffect and acts on it. Dismiss pops the
 * back stack of the fragment's own nav host. The other effects drive the activity's nav controller
 * to the challenges, daily reward, marketplace or roulette screens.
 */
package notenoughmoney

import app.selvovo.com.domain.models.DealCategory
import app.selvovo.com.domain.models.DealsFilter
import app.selvovo.com.presentation.dialogs.notenoughmoney.NotEnoughMoneyDialogFragment
import app.selvovo.com.presentation.home.dailychallenges.host.HostChallengesFragment
import androidx.navigation.fragment.NavHostFragment
import app.di.ActionToDailyRewardAction
import app.di.NavToChallenges
import app.di.NavToMarketplaceFragment
import app.di.NavToRoulette
import app.ui.extensions.findNavController
import app.ui.extensions.navigate
import app.ui.extensions.navigateIfNotCurrent
import app.selvovo.game.GlobalDomain
import kotlinx.coroutines.flow.FlowCollector

class EffectCollector<T>(private val fragment: NotEnoughMoneyDialogFragment, private val kind: Int) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        when (kind) {
            // state updates need no handling here
            0 -> Unit
            else -> {
                // The cast throws ClassCastException if a non-zero kind is paired with a flow
                // whose values are not DialogEffect.
                val value = value as DialogEffect
                if (value == SortOption.dismiss) {
                    NavHostFragment.findNavController(fragment).popBackStack()
                } else if (value == SortOption.openChallenges) {
                    // The static flag is set before navigating, so it already holds when the
                    // challenges screen is created.
                    HostChallengesFragment.showNotEnoughMoney = true
                    fragment.requireActivity().findNavController().navigate(
                        NavToChallenges(
                            DealCategory.OPENED, DealsFilter.ALL
                        ), false
                    )
                } else if (value == SortOption.openDailyReward) {
                    fragment.requireActivity().findNavController().navigateIfNotCurrent(
                        ActionToDailyRewardAction(true), false
                    )
                } else if (value is SectionSelected) {
                    fragment.requireActivity().findNavController().navigate(
                        NavToMarketplaceFragment(
                            value.section, true
                        ), false
                    )
                } else if (value == SortOption.openRoulette) {
                    fragment.requireActivity().findNavController().navigate(
                        NavToRoulette(
                            GlobalDomain(), fragment.arguments?.getString(
                                "source"
                            ) ?: "unknown", true
                        ), false
                    )
                } else {
                    // Any effect not matched above throws, so each new DialogEffect needs its own
                    // branch here.
                    throw NoWhenBranchMatchedException()
                }
            }
        }
    }
}
