/*
 * Turns flow values into fragment actions: navigation events open the deals screen through the
 * fragment's NavController, and loading states write money into the binding's multiLayout title.
 */
package app.balance

import android.widget.TextView
import app.selvovo.com.presentation.onboarding.OnboardingFragment
import app.ui.extensions.navigate
import kotlinx.coroutines.flow.FlowCollector
import ui.binding.OnboardingFragmentBinding

// Mode 0 handles navigation events, any other mode renders the loading state.
class OnboardingCollector(private val fragment: OnboardingFragment, private val mode: Int) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                // Only OpenDeals is accepted; any other route throws, and a value that is not a
                // route fails the cast.
                if (value as OnboardingRoute != OnboardingRoute.OpenDeals) {
                    throw NoWhenBranchMatchedException()
                }
                val createDealsFlow = DealsFactory.createDealsFlow()
                val navController = androidx.navigation.fragment.NavHostFragment.findNavController(fragment)
                navigate(navController, createDealsFlow, false)
            }
            else -> {
                value as LoadingState
                // binding!! requires the fragment's view to exist, so collection must stop once
                // the view is gone.
                val card = (fragment.binding!! as OnboardingFragmentBinding).multiLayout
                (card.titleView as TextView).text = value.money.toString()
            }
        }
    }
}
