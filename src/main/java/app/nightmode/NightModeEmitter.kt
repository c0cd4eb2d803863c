/*
 * Collects flow values for the night-mode onboarding fragment, with kind choosing the handling:
 * kind 0 copies a theme state onto the switch, and any other kind navigates onward.
 */
package app.nightmode

import app.selvovo.com.domain.models.DealCategory
import app.selvovo.com.domain.models.DealsFilter
import app.selvovo.com.presentation.onboarding.night.OnboardingNightModeFragment
import binding.OnboardingNightModeFragmentBinding
import kotlinx.coroutines.flow.FlowCollector
import app.di.Directions

class NightModeEmitter(val fragment: OnboardingNightModeFragment, val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val state = value as ActionType
                // A null isNightMode, as in the view model's initial state, leaves the switch
                // untouched; the fragment's binding must be set or this throws.
                state.isNightMode?.let { it: Boolean ->
                    (fragment.binding!! as OnboardingNightModeFragmentBinding).switchTheme.isChecked = it
                }
            }
            else -> {
                value as DefaultValue
                val navController = androidx.navigation.fragment.NavHostFragment.findNavController(fragment)
                val filter = DealsFilter.ALL
                val category = DealCategory.OPENED
                // Same destination and arguments that NightModeViewModel.onDoneClicked sends.
                navController.navigate(Directions.actionWithFilter(false, null, filter, category, 0))
            }
        }
    }
}
