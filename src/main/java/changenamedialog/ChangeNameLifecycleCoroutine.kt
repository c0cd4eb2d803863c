/*
 * Collects a flow into a ChangeNameStateCollector, using mode as its branch, while the dialog's
 * view lifecycle is at least STARTED. Collection is cancelled on stop and restarts from scratch on
 * each start until the lifecycle is destroyed.
 */
package changenamedialog

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.selvovo.com.presentation.home.profile.changename.ChangeNameDialog
import kotlinx.coroutines.flow.Flow

class ChangeNameLifecycleCoroutine(
    private val dialog: ChangeNameDialog,
    private val flow: Flow<*>,
    private val hostDialog: ChangeNameDialog,
    private val mode: Int
) {
    suspend fun run() {
        val viewLifecycleOwner = dialog.viewLifecycleOwner
        viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            flow.collect(ChangeNameStateCollector(hostDialog, mode))
        }
    }
}
