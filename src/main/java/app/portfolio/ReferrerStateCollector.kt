/*
 * Renders what the referrer screen's flows emit. In mode 0 each value is a ReferrerState whose
 * bonus and stats are written into the view binding's texts; in any other mode each value is a
 * ReferrerEvent that drives navigation. The value's type must match the mode, or the cast throws.
 */
package app.portfolio

import app.selvovo.com.R
import app.selvovo.com.presentation.settings.referrer.ReferrerFragment
import app.di.NavToShareFragment
import app.shop.TextStyler
import app.ui.extensions.navigate
import app.functions.TextHelpers
import app.deeplink.CurrencyFormatter
import kotlinx.coroutines.flow.FlowCollector
import localization.StringKeys
import ui.binding.ReferrerFragmentBinding

class ReferrerStateCollector(
    private val fragment: ReferrerFragment,
    private val mode: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                val state = value as ReferrerState
                // Throws if the fragment's binding is null when a state arrives.
                val binding = fragment.binding!! as ReferrerFragmentBinding

                // Both the bonus line and step 3 get the bonus as + followed by its compact $
                // form; only the bonus line is colored green.
                val bonusKeyStr = fragment.localization.getStringByKey(
                    StringKeys.referrer_value,
                    TextHelpers.concatStr("+", CurrencyFormatter.formatCompactCurrency(state.bonus, "$"))
                )
                binding.tvBonus.text = TextStyler.colorize(fragment.requireContext().getColor(R.color.green), bonusKeyStr)

                val bonusStr = CurrencyFormatter.formatCompactCurrency(state.bonus, "$")
                val step3Str = fragment.localization.getStringByKey(StringKeys.referrer_step3, TextHelpers.concatStr("+", bonusStr))
                binding.tvStep3.text = step3Str

                val referralStats = state.referralStats
                val referrals = referralStats?.referrals
                // Null stats, as before the stats load finishes, show an empty count here and
                // empty money below rather than zero.
                val referralsStr = referrals?.toString() ?: ""
                binding.tvReferrals.text = fragment.localization.getStringByKey(StringKeys.referrer_referrals, referralsStr)

                val money = referralStats?.money
                val moneyCompact = if (money != null) CurrencyFormatter.formatCompactCurrency(money, "$") else null
                val moneyStr = moneyCompact ?: ""
                binding.tvBonuses.text = fragment.localization.getStringByKey(StringKeys.referrer_bonuses, moneyStr)
            }
            else -> handleEvent(value as ReferrerEvent)
        }
    }

    private fun handleEvent(event: ReferrerEvent) {
        when (event) {
            // FIRST (back) pops the back stack. SECOND (share) navigates to the share screen.
            ReferrerEvent.FIRST -> androidx.navigation.fragment.NavHostFragment.findNavController(fragment).popBackStack()
            ReferrerEvent.SECOND -> {
                val navController = androidx.navigation.fragment.NavHostFragment.findNavController(fragment)
                navController.navigate(NavToShareFragment(), false)
            }
        }
    }
}
