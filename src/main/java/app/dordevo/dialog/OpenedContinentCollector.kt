/*
 * Runs a ContinentCollectJob over the flow while the dialog's view lifecycle is at least STARTED.
 * repeatOnLifecycle cancels the job when the view drops below STARTED and starts a new one on its
 * return.
 */
package app.dordevo.dialog

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.selvovo.com.presentation.dordevo.map.opened.OpenedContinentDialogFragment
import kotlinx.coroutines.flow.Flow as Flow2

internal class OpenedContinentCollector(
    private val variant: Int,
    private val dialogFragment: OpenedContinentDialogFragment,
    private val flow: Flow2,
    private val continentFragment: OpenedContinentDialogFragment
) {
    suspend fun collect() {
        dialogFragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            ContinentCollectJob(flow, continentFragment, variant).collect()
        }
    }
}
