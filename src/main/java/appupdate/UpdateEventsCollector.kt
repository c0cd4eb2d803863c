/*
 * Collects a flow through an UpdateStateCollector of the same kind, suspending until collection
 * ends or is cancelled.
 */
package appupdate

import app.selvovo.com.presentation.update.UpdateAppDialogFragment
import kotlinx.coroutines.flow.Flow

internal class UpdateEventsCollector(
    private val flow: Flow<Any?>,
    private val fragment: UpdateAppDialogFragment,
    private val kind: Int,
) {
    suspend fun run() = flow.collect(UpdateStateCollector(fragment, kind))
}
