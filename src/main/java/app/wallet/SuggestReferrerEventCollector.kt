/*
 * Reacts to each value collected from the suggest-referrer flows, using the variant fixed at
 * construction. For a state value it formats the reward, places it in a localized message, colors
 * that amount green and shows the result in the text view. For an event it either pops this
 * fragment's back stack or navigates to the referrer screen through the activity's nav controller.
 */
package app.wallet

import android.text.SpannableStringBuilder

import app.selvovo.com.R
import app.selvovo.com.R.id as ViewIds
import app.selvovo.com.presentation.settings.referrer.suggest.SuggestReferrerFragment
import app.deeplink.CurrencyFormatter
import app.ui.extensions.navigate
import app.ui.extensions.applyColorSpans
import app.ui.extensions.findNavController
import kotlinx.coroutines.flow.FlowCollector
import localization.StringKeys
import androidx.navigation.ActionOnlyNavDirections
import app.functions.TextHelpers
import ui.binding.SuggestReferrerFragmentBinding

// variant 0 renders the state text, any other value handles navigation events
class SuggestReferrerEventCollector(
    private val fragment: SuggestReferrerFragment,
    private val variant: Int,
) : FlowCollector<Any?> {
    /**
     * variant 0 expects a WalletBalanceState and any other variant expects a SuggestReferrerEvent. Any other
     * value type throws a ClassCastException.
     */
    public override suspend fun emit(value: Any?): Unit {
        when (variant) {
            0 -> {
                val state = value as WalletBalanceState

                // The `!!` throws if the binding has already been cleared, so state values may
                // only arrive while the fragment's view exists.
                val binding = fragment.binding!! as SuggestReferrerFragmentBinding
                // The plus sign is joined to the formatted amount before localization, and this
                // same rate string is later passed to applyColorSpans, so the colored span and the
                // inserted text stay identical.
                val rate = TextHelpers.concatStr("+", CurrencyFormatter.formatCompactCurrency(state.reward, "$"))
                val fullText = fragment.localization.getString(StringKeys.suggest_ref_text, rate)
                val spannable = SpannableStringBuilder(fullText)
                // getColor is read from requireContext(), which throws if the fragment is no
                // longer attached.
                val greenColor = fragment.requireContext().getColor(R.color.green)

                spannable.applyColorSpans(rate, greenColor)

                binding.tvText.setText(spannable)
                return Unit
            }
            else -> {
                val event = value as SuggestReferrerEvent

                when (event) {
                    SuggestReferrerEvent.CLOSE -> {
                        // Closing uses the nav controller that owns this fragment and removes a
                        // single destination from its back stack.
                        androidx.navigation.fragment.NavHostFragment.findNavController(fragment).popBackStack()
                        return Unit
                    }

                    SuggestReferrerEvent.OPEN_REFERRER -> {
                        val host = fragment.requireActivity()
                        val navController = host.findNavController()
                        // Opening the referrer screen uses the activity's nav controller instead,
                        // with a fixed action ID and the extension's second argument set to false.
                        navController.navigate(ActionOnlyNavDirections(ViewIds.action_to_referrer), false)
                        return Unit
                    }

                    else -> {
                        // Any other event value fails loudly instead of being ignored.
                        throw NoWhenBranchMatchedException()
                    }
                }
            }
        }
    }
}
