/*
 * Applies values from a dialog's flows to that dialog. With kind 0, each value is treated as a
 * DealsLimitEffect and turned into a navigation; with any other kind, it is treated as a
 * DealsLimitState and drawn into the dialog's binding. One collector serves one flow, so the kind
 * chosen at construction must match what that flow emits.
 */
package app.debug

import androidx.core.view.isVisible
import androidx.navigation.fragment.NavHostFragment
import app.selvovo.com.presentation.dialogs.limit.deals.DealsLimitDialog
import app.di.Directions
import kotlinx.coroutines.flow.FlowCollector
import app.ui.extensions.findNavController
import app.ui.extensions.navigate
import localization.StringKeys

class DealsLimitEmitter(
    private val dialog: DealsLimitDialog,
    private val kind: Int
) : FlowCollector<Any?> {

    // kind 0 handles effects, any other kind renders state
    override suspend fun emit(it: Any?) {
        when (kind) {
            0 -> {
                // An unchecked cast: a value of another type sent to a kind 0 collector throws
                // ClassCastException and ends the collection.
                val effect = it as DealsLimitEffect
                when (effect) {
                    DealsLimitEffect.OpenDeals -> {
                        // Deals is reached through the host activity's navigation controller,
                        // while trade and premium below use the controller that owns the dialog
                        // fragment.
                        dialog.requireActivity().findNavController().navigate(Directions.actionToDeals(), false)
                    }
                    DealsLimitEffect.OpenTrade -> {
                        NavHostFragment.findNavController(dialog).navigate(Directions.actionToTrade(), false)
                    }
                    DealsLimitEffect.OpenPremium -> {
                        NavHostFragment.findNavController(dialog).navigate(Directions.actionShowPremium(), false)
                    }
                }

            }
            else -> {
                val state = it as DealsLimitState
                dialog.binding.run {

                    // The description is formatted with both limits, the regular count first and
                    // the premium count second.
                    tvDescription.text = dialog.localization.getStringByKey(
                        StringKeys.deals_limit_description,
                        state.maxCount,
                        state.maxCountPremium,
                    )

                    // Premium users see neither the limit description nor the premium button.
                    tvDescription.isVisible = !state.isPremium
                    btnPremium.isVisible = !state.isPremium

                }
            }
        }
    }
}
