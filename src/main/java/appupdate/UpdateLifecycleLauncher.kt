/*
 * Collects the update flow through UpdateEventsCollector only while the fragment's view lifecycle
 * is at least STARTED.
 */
package appupdate

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.selvovo.com.presentation.update.UpdateAppDialogFragment
import kotlinx.coroutines.flow.Flow

internal class UpdateLifecycleLauncher(
    private val fragment: UpdateAppDialogFragment,
    private val flow: Flow<Any?>,
    private val dialogFragment: UpdateAppDialogFragment,
    private val kind: Int,
) {
    /**
     * Collection is cancelled when the view drops below STARTED and starts again each time it
     * returns.
     */
    suspend fun run() = fragment.viewLifecycleOwner.repeatOnLifecycle(
        state = Lifecycle.State.STARTED,
        block = {
            UpdateEventsCollector(flow, dialogFragment, kind).run()
        },
    )
}
