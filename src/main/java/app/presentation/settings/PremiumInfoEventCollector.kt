package app.presentation.settings

import app.selvovo.com.presentation.settings.premium.info.PremiumInfoFragment
import app.ui.extensions.navigate
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects the screen flows: [kind] 0 receives [PriceState] values, any other value receives [PremiumInfoEvent]s.
 */
class PremiumInfoEventCollector(
    private val fragment: PremiumInfoFragment,
    private val kind: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // A kind that does not match the flow's element type fails with ClassCastException on the
        // cast below.
        when (kind) {
            0 -> {
                // The collected state is not shown on this screen.
                value as PriceState?
            }
            else -> {
                // A null value or any other event falls through and does nothing.
                val event = value as PremiumInfoEvent?
                if (event == PremiumInfoEvent.Close) {
                    androidx.navigation.fragment.NavHostFragment.findNavController(fragment).popBackStack()
                } else if (event == PremiumInfoEvent.OpenFaq) {
                    val navController2 = androidx.navigation.fragment.NavHostFragment.findNavController(fragment)
                    // A default ToFaq carries no section and articleId -1.
                    navController2.navigate(ToFaq(), false)
                }
            }
        }
    }
}
