/*
 * Collects flow2 into a PermissionEmitter of the given type while fragment's view lifecycle is at
 * least STARTED. Collection is cancelled on stop and restarted on the next start. The call
 * suspends until that view lifecycle is destroyed.
 */
package notification

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.selvovo.com.presentation.settings.notification.permission.NotificationPermissionFragment
import kotlinx.coroutines.flow.Flow

suspend inline fun ViewLifecycleCollector(
    fragment: NotificationPermissionFragment,
    flow2: Flow<Any>,
    fragment2: NotificationPermissionFragment,
    type: Int,
) {
    val viewLifecycleOwner = fragment.viewLifecycleOwner
    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        flow2.collect(PermissionEmitter(fragment2, type))
    }
}
