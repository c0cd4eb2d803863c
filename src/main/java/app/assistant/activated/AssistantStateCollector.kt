/*
 * Applies flow values to the assistant-activated dialog, with mode choosing how each is read. Mode
 * 0 reads TimerState and writes HH:MM:SS to tvTimer. Any other mode reads AssistantEvent and pops
 * the back stack on Dismiss.
 */
package app.assistant.activated

import app.selvovo.com.presentation.features.assistant.activated.AssistantActivatedDialogFragment
import localization.LocalizationManager
import ui.binding.AssistantActivatedDialogBinding

class AssistantStateCollector(
    private val fragment: AssistantActivatedDialogFragment,
    private val mode: Int
) : pv.j<Any?> {
    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                value as TimerState
                // The !! throws if the view binding is not set when a value arrives.
                val binding = fragment.viewBinding!! as AssistantActivatedDialogBinding
                // The state carries no remaining time, so the timer always shows zero
                val totalSeconds = 0L
                // Splits seconds into hours, minutes and seconds. For example, 3725 gives 1, 2 and
                // 5, shown as 01:02:05.
                val hours = totalSeconds / 3600
                val minutes = totalSeconds / 60 % 60
                val seconds = totalSeconds % 60
                val locale = LocalizationManager.currentLocale()
                binding.tvTimer.text = String.format(locale, "%02d:%02d:%02d", hours, minutes, seconds)
            }
            else -> {
                when (value as AssistantEvent) {
                    AssistantEvent.Dismiss -> androidx.navigation.fragment.NavHostFragment.findNavController(fragment).popBackStack()
                }
            }
        }
    }
}
