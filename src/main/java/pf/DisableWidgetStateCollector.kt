/*
 * Feeds every value of the flow to a DisableWidgetActionCollector built with the same dialog and
 * choice, and suspends until the flow completes or the caller is cancelled.
 */
package pf

import app.selvovo.com.presentation.settings.notification.widget.DisableWidgetDialog
import kotlinx.coroutines.flow.Flow

class DisableWidgetStateCollector(
    private val flow: Flow<Any?>,
    private val dialog: DisableWidgetDialog,
    private val choice: Int
) {

    suspend fun collect() {
        flow.collect(
            DisableWidgetActionCollector(
                dialog = dialog,
                choice = choice
            )
        )
    }
}
