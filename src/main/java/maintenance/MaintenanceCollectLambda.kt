/*
 * Collects the given flow into a MaintenanceStateCollector bound to the dialog fragment, where
 * kind chooses how each value is handled.
 */
package maintenance

import app.selvovo.com.presentation.maintenance.MaintenanceDialogFragment
import kotlinx.coroutines.flow.Flow

class MaintenanceCollectLambda(private val kind: Int, private val flow: Flow<Any?>, private val fragment: MaintenanceDialogFragment) {
  suspend operator fun invoke() {
    flow.collect(MaintenanceStateCollector(this.fragment, kind))
  }
}
