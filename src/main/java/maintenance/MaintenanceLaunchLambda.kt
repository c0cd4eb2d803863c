/*
 * Runs the dialog's flow collection inside the owner fragment's view lifecycle. Collection starts
 * at STARTED, is cancelled when the view drops below it, and restarts when the view returns.
 */
package maintenance

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.selvovo.com.presentation.maintenance.MaintenanceDialogFragment
import kotlinx.coroutines.flow.Flow

class MaintenanceLaunchLambda(private val kind: Int, private val ownerFragment: MaintenanceDialogFragment, private val flow: Flow<Any?>, private val dialogFragment: MaintenanceDialogFragment) {
  suspend operator fun invoke() {
    this.ownerFragment.viewLifecycleOwner.repeatOnLifecycle(state = Lifecycle.State.STARTED) {
      // Each restart builds a new collector, so its per-collector analytics memory starts empty
      // again.
      MaintenanceCollectLambda(kind, flow, dialogFragment).invoke()
    }
  }
}
