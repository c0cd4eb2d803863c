/*
 * Renders the locked-continent dialog's state and reacts to its effects by collecting flows while
 * the fragment's view is started. observeViewState returns a block that restarts collection each
 * time the view lifecycle reaches STARTED. Every value is passed to a collector whose branch
 * number chooses between rendering and effect handling.
 */
package app.dordevo

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.selvovo.com.presentation.dordevo.map.locked.LockedContinentDialogFragment
import app.di.NavToOpenedContinentDialog
import app.ui.extensions.navigate
import databinding.IeLockedContinentDialogBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import localization.LocalizationManager
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols

/**
 * Branch 0 renders [LockedContinentState] values, any other branch handles [LockedContinentEffect] values.
 */
class LockedContinentCollector(
    private val fragment: LockedContinentDialogFragment,
    private val branch: Int,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (branch) {
            0 -> {
                val state = value as LockedContinentState
                // Throws IllegalStateException if the fragment's binding is null when a state
                // arrives.
                val binding = checkNotNull(fragment.binding) as IeLockedContinentDialogBinding
                val locale = LocalizationManager.currentLocale
                val symbols = DecimalFormatSymbols(locale)
                // The price is truncated to Int before formatting, so 1234.9 becomes 1234 and
                // shows as 1,234 in a locale with comma grouping.
                val format = DecimalFormat("###,##0.##", symbols)
                format.roundingMode = RoundingMode.DOWN
                binding.btnOpen.text = format.format(state.price.toInt())
                // While loading, the button stays INVISIBLE so it keeps its space and the loader
                // shows instead; otherwise the loader is GONE.
                binding.btnOpen.visibility = if (state.loading) View.INVISIBLE else View.VISIBLE
                binding.pbLoading.visibility = if (!state.loading) View.GONE else View.VISIBLE
            }

            else -> {
                val effect = value as LockedContinentEffect
                if (effect == LockedContinentDismiss.INSTANCE) {
                    androidx.navigation.fragment.NavHostFragment.findNavController(fragment).popBackStack()
                } else {
                    if (effect !is ContinentSelectedAction) {
                        throw NoWhenBranchMatchedException()
                    }
                    // The dialog is popped before navigating, so the opened-continent dialog
                    // replaces it instead of stacking on top of it.
                    androidx.navigation.fragment.NavHostFragment.findNavController(fragment).popBackStack()
                    val navController = androidx.navigation.fragment.NavHostFragment.findNavController(fragment)
                    navController.navigate(NavToOpenedContinentDialog(effect.continent, false), false)
                }
            }
        }
    }
}

/**
 * Collects [flow] into [fragment] while the receiver's view lifecycle is at least started.
 */
fun LockedContinentDialogFragment.observeViewState(
    fragment: LockedContinentDialogFragment,
    flow: Flow<*>,
    branch: Int,
): suspend CoroutineScope.() -> Unit = {
    val viewLifecycleOwner = this@observeViewState.viewLifecycleOwner
    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        flow.collect(LockedContinentCollector(fragment, branch))
    }
}
