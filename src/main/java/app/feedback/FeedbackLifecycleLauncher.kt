/*
 * Runs a FeedbackStateLauncher each time the fragment's view lifecycle reaches STARTED. It cancels
 * that collection when the lifecycle falls below STARTED, so views are only updated while visible.
 */
package app.feedback

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.selvovo.com.presentation.settings.feedback.FeedbackFragment
import kotlinx.coroutines.flow.Flow

class FeedbackLifecycleLauncher(
    private val kind: Int,
    private val owner: FeedbackFragment,
    private val stateFlow: Flow<Any?>,
    private val fragment: FeedbackFragment
) {
    suspend fun launch() {
        // Reading viewLifecycleOwner throws IllegalStateException if the fragment has no view yet,
        // so launch must run after the view is created.
        val viewLifecycleOwner = owner.viewLifecycleOwner
        viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            FeedbackStateLauncher(kind, stateFlow, fragment).launch()
        }
    }
}
