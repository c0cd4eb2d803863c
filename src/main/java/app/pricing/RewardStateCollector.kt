/*
 * Applies each emitted value to the reward dialog. Kind 0 treats values as RewardUiState and
 * refreshes the amount texts; any other kind treats them as RewardMode and navigates away.
 */
package app.pricing

import app.selvovo.com.presentation.auth.signup.dialogs.RegistrationTakeRewardDialogFragment
import app.deeplink.CurrencyFormatter
import app.di.Directions
import kotlinx.coroutines.flow.FlowCollector
import app.ui.extensions.findNavController
import app.ui.extensions.navigate
import localization.StringKeys
import ui.binding.RegistrationTakeRewardDialogBinding

class RewardStateCollector(
    private val fragment: RegistrationTakeRewardDialogFragment,
    private val kind: Int
) : FlowCollector<Any> {

    override suspend fun emit(value: Any) {
        when (kind) {
            0 -> {
                val state = value as RewardUiState
                // The binding must exist whenever a value arrives; the non-null assertion throws
                // otherwise.
                val b = fragment.binding!! as RegistrationTakeRewardDialogBinding
                b.tvReward.text = fragment.localization.getString(
                    StringKeys.amount,
                    CurrencyFormatter.createRoundingFormat().format(state.reward)
                )
                // Coins are shown in compact currency form with a "+" prefix.
                b.tvRewardCoins.text = CurrencyFormatter.formatCompactCurrency(
                    state.coins,
                    "+"
                )
            }
            else -> {
                // ACTIVE just closes the dialog by popping the back stack; INACTIVE opens the
                // app-rating screen through the activity's nav controller.
                when (value as RewardMode) {
                    RewardMode.ACTIVE -> androidx.navigation.fragment.NavHostFragment.findNavController(fragment).popBackStack()
                    RewardMode.INACTIVE -> {
                        fragment.requireActivity().findNavController().navigate(Directions.actionOpenAppRating(), false)
                    }
                }
            }
        }
    }
}
