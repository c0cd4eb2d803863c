/*
 * Collects a flow only while one dialog's view is at least STARTED, and hands each value, together
 * with index, to the target dialog.
 */
package lorledor

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.selvovo.com.presentation.home.trading.tutorial.start.StartTutorialDialog
import kotlinx.coroutines.flow.Flow

internal class ObserveLifecycleJob(
    private val index: Int,
    private val dialog: StartTutorialDialog,
    private val flow: Flow<Any?>,
    private val targetDialog: StartTutorialDialog,
) {
    suspend fun run() {
        val viewLifecycleOwner =
            dialog.getViewLifecycleOwner()
        // Each stop cancels the collection, and each later start begins a new one from the flow.
        viewLifecycleOwner.repeatOnLifecycle(
            Lifecycle.State.STARTED,
        ) {
            ObserveUiStateJob(flow, targetDialog, index).run()
        }
    }
}
