/*
 * Applies what the assistant result dialog's flows emit to its views. A collector built with kind
 * 0 fills the profit, count and time texts with zero values and highlights the time inside its
 * sentence. Any other kind treats emissions as events and closes the dialog on
 * AssistantResultEvent.
 */
package rent

import android.graphics.Typeface
import android.os.Build
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import app.selvovo.com.R
import app.selvovo.com.presentation.features.assistant.result.AssistantResultDialogFragment
import binding.AssistantResultDialogBinding
import kotlinx.coroutines.flow.FlowCollector
import localization.StringKeys
import app.ui.views.SpanFactory

// Kind 0 renders the result state, any other kind handles the dialog's events.
class AssistantResultCollector(
  private val fragment: AssistantResultDialogFragment,
  private val kind: Int
) : FlowCollector<Any?> {
  override suspend fun emit(value: Any?): Unit {
    when (kind) {
        0 -> {
            value as RentState
            // binding!! throws if the binding is null; collection is started from the view
            // lifecycle owner only while it is STARTED.
            val binding = fragment.binding!! as AssistantResultDialogBinding
            binding.profitText.setText("\$0")
            binding.processingValue.setText(0.toString())
            binding.completedValue.setText(0.toString())
            val time = fragment.localization
                    .localize(StringKeys.assistant_result_time_value, 0)
            val full = fragment.localization
                    .localize(StringKeys.assistant_result_time_text, time)
            // Highlight the time value inside the full sentence
            val start = full.indexOf(time)
            // If time does not occur in full, start is -1 and setSpan below throws. For example, a
            // time text of length 3 found at index 8 gives the range 8 to 11.
            val end = start + time.length
            val span = SpannableStringBuilder(full)
            // SDK 28 and above use the span built from the fragment's typeface; older versions
            // fall back to a bold style span over the same range.
            span.setSpan(if (Build.VERSION.SDK_INT >= 28)
            SpanFactory.createSpan(fragment.typeface.value as Typeface)
        else
            StyleSpan(Typeface.BOLD),
                    start,
                    end,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            span.setSpan(ForegroundColorSpan(fragment.requireContext()
                    .getColor(R.color.orange)),
                    start,
                    end,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            binding.timeText.setText(span)
        }
        else -> {
            // Only the AssistantResultEvent object is handled; any other value throws.
            if (value == AssistantResultEvent) {
                // Pops the current destination off the fragment's NavController back stack.
                androidx.navigation.fragment.NavHostFragment.findNavController(fragment).popBackStack()
                return
            } else {
                throw NoWhenBranchMatchedException()
            }
        }
    }
  }
}
