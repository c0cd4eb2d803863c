/*
 * Applies values emitted by the language view model's flows to LanguageFragment, with kind
 * choosing how each value is read. Kind 0 treats each value as a navigation request and matches it
 * against the three CountdownFormatter constants. Any other kind renders a LanguageState onto the
 * fragment's adapter and binding.
 */
package language

import android.view.View
import app.selvovo.com.presentation.settings.language.LanguageFragment
import app.di.ToBoardAction
import kotlinx.coroutines.flow.FlowCollector
import app.ui.extensions.navigate
import kotlin.NoWhenBranchMatchedException
import ui.binding.LanguageFragmentBinding

class LanguageStateCollector(private val fragment: LanguageFragment, private val kind: Int) :
    FlowCollector<Any> {

    override suspend fun emit(value: Any) {
        when (kind) {
            0 -> {
                val state = value as GlobalStatsRequest
                when {
                    // Matching uses equals. A value that matches none of the constants throws
                    // NoWhenBranchMatchedException.
                    state == CountdownFormatter.navigateBack -> androidx.navigation.fragment.NavHostFragment.findNavController(fragment).navigateUp()
                    state == CountdownFormatter.boardWithFlag -> androidx.navigation.fragment.NavHostFragment.findNavController(fragment).navigate(ToBoardAction(true), false)

                    state == CountdownFormatter.boardWithoutFlag -> androidx.navigation.fragment.NavHostFragment.findNavController(fragment).navigate(ToBoardAction(false), false)

                    else -> throw NoWhenBranchMatchedException()
                }
            }

            else -> {
                val state = value as LanguageState
                val binding = fragment.binding as LanguageFragmentBinding
                val adapter = fragment.adapter
                val list = state.list
                val loading = state.loading
                // submitList diffs against the current list using ItemDiffCallback kind 0.
                adapter.submitList(list)
                binding.btnSetup.isEnabled = state.isEnabled
                val arrayList = arrayListOf<String>().apply {
                    list.forEach { add(it.language.code) }
                }
                // For example, codes en and de give the description "[en, de]".
                binding.rvList.contentDescription = arrayList.toString()
                // While loading, INVISIBLE keeps the button's space in the layout and the progress
                // frame shows; otherwise the frame is GONE.
                binding.btnSetup.visibility = if (loading) View.INVISIBLE else View.VISIBLE
                binding.frProgress.visibility = if (loading) View.VISIBLE else View.GONE
                binding.btnBack.visibility = if (state.fromSplash) View.GONE else View.VISIBLE
            }
        }
    }
}
