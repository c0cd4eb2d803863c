/*
 * Ties collection of a flow to the fragment's view lifecycle. repeatOnLifecycle starts a fresh
 * collection each time the view reaches STARTED and cancels it when the view drops below, so
 * updates never reach a stopped view. Emissions go to an AssistantStateCollector for target, with
 * mode choosing how they are handled.
 */
package app.assistant.activated

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import app.selvovo.com.presentation.features.assistant.activated.AssistantActivatedDialogFragment
import kotlinx.coroutines.flow.Flow as Flow2

class AssistantActivatedStartLambda(
    private val fragment: AssistantActivatedDialogFragment,
    private val flow: Flow2<*>,
    private val target: AssistantActivatedDialogFragment,
    private val mode: Int
) {
    // Collects the flow while the fragment's view is at least started
    suspend operator fun invoke() {
        val viewLifecycleOwner: LifecycleOwner = fragment.viewLifecycleOwner
        viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            flow.collect(AssistantStateCollector(target, mode))
        }
    }
}
