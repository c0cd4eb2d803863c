/*
 * Applies flow values to the level-up dialog: a bought event closes it through its navigation
 * controller, and a RealEstateState fills the binding's level and rent bonus text.
 */
package app.realestate

import app.selvovo.com.presentation.dordevo.realestate.levelup.RELevelUpDialog
import app.deeplink.CurrencyFormatter
import kotlinx.coroutines.flow.FlowCollector
import localization.StringKeys
import ui.binding.LevelUpBinding

// Mode 0 handles one-shot events, any other mode renders the state.
class LevelUpCollector(val dialog: RELevelUpDialog, val mode: Int) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        val dialog = this.dialog

        when (this.mode) {
            0 -> {
                val event = value as ReBoughtEvents
                // Any value other than the ReBoughtEvents object fails here instead of being
                // ignored.
                if (event != ReBoughtEvents) throw NoWhenBranchMatchedException()
                androidx.navigation.fragment.NavHostFragment.findNavController(dialog).popBackStack()
            }
            else -> {
                val state = value as RealEstateState
                val binding = dialog.binding!! as LevelUpBinding
                binding.tvLevel.text = state.level.toString()
                val tvBonus = binding.tvBonus
                tvBonus.text = dialog.localization.getStringByKey(StringKeys.ie_re_lvl_up_rent, "+" + CurrencyFormatter.format(state.rent, "$"))
                // 0 is View.VISIBLE and 8 is View.GONE, so a rent of 0 removes the bonus line
                // while 150 shows it.
                tvBonus.visibility = if (state.rent > 0) 0 else 8
            }
        }
    }
}
