/*
 * Runs the dialog's event collection only while its view lifecycle is at least STARTED. Leaving
 * that state cancels the block, and returning to it starts the block again with a fresh collector.
 * launch suspends until the view lifecycle is destroyed.
 */
package pf

import app.selvovo.com.presentation.settings.notification.widget.DisableWidgetDialog
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

class DisableWidgetLaunchCollector(
    private val owner: DisableWidgetDialog,
    private val flow: Flow<Any?>,
    private val dialog: DisableWidgetDialog,
    private val choice: Int
) {

    suspend fun launch() {
        owner.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            DisableWidgetStateCollector(
                flow = flow,
                dialog = dialog,
                choice = choice
            ).collect()
        }
    }
}
