/*
 * Collects a flow into a ContinentStateCollector for the dialog fragment, which either renders
 * state or handles events.
 */
package app.dordevo.dialog

import app.selvovo.com.presentation.dordevo.map.opened.OpenedContinentDialogFragment
import kotlinx.coroutines.flow.Flow

class ContinentCollectJob(
    private val flow: Flow<*>,
    private val fragment: OpenedContinentDialogFragment,
    private val branch: Int
) {

    /**
     * Suspends until the flow ends; any branch other than 0 selects collector mode 1.
     */
    suspend fun run() {
        when (branch) {
            0 -> flow.collect(ContinentStateCollector(fragment, 0))
            else -> flow.collect(ContinentStateCollector(fragment, 1))
        }
    }
}
