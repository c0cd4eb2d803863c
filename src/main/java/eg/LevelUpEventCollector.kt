/*
 * Applies values from the level-up flows to the fragment. State values refresh the level, money
 * and coin texts and the loading indicator, while action values drive navigation.
 */
package eg

import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import app.selvovo.com.presentation.user.lvlup.UserLevelUpFragment
import ui.binding.UserLevelUpFragmentBinding
import app.deeplink.CurrencyFormatter
import kotlinx.coroutines.flow.FlowCollector
import localization.StringKeys

class LevelUpEventCollector(
    private val fragment: UserLevelUpFragment,
    private val kind: Int,
) : FlowCollector<Any?> {

    // Kind 0 renders the state, any other kind handles one-off actions.
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // A value that is not a ReBoughtEvents fails this cast, so kind 0 must only be
                // paired with the state flow.
                val state = value as ReBoughtEvents
                (fragment._binding!! as UserLevelUpFragmentBinding).apply {
                    tvLevel.text = fragment.localization.getFormattedStringByKey(
                        StringKeys.user_lvl_up_lvl,
                        state.level
                    )
                    tvMoney.text = CurrencyFormatter.formatCompactCurrencyWhole(
                        state.money,
                        "$"
                    )
                    tvCoins.text = CurrencyFormatter.formatCompactCurrencyWhole(
                        state.coins,
                        ""
                    )
                    // isInvisible keeps the button's space in the layout, while isVisible removes
                    // the spinner entirely. With isLoading true the button is INVISIBLE and
                    // loadingView is VISIBLE; with false the button is VISIBLE and loadingView is
                    // GONE.
                    btnGet.isInvisible = state.isLoading
                    loadingView.isVisible = state.isLoading
                }
            }

            else -> {
                when (value as ActionType) {
                    ActionType.Close -> {
                        // Close leaves the level-up screen by popping the back stack of the
                        // fragment's NavController.
                        androidx.navigation.fragment.NavHostFragment.findNavController(fragment).popBackStack()
                    }
                }
            }
        }
    }

}
