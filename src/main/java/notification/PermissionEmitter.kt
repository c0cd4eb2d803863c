/*
 * Applies values from the permission screen's flows to a NotificationPermissionFragment. With type
 * 0 it treats each value as a PermissionState and sets the description text. Otherwise it treats
 * the value as a PermissionEvent and either navigates back or starts the system permission
 * request. One instance handles one flow.
 */
package notification

import android.Manifest
import android.os.Build
import app.selvovo.com.presentation.settings.notification.permission.NotificationPermissionFragment
import app.selvovo.com.presentation.settings.notification.permission.RequestSource
import kotlinx.coroutines.flow.FlowCollector
import localization.StringKeys

// Type 0 renders the screen state; any other type handles one-off events.
class PermissionEmitter(
    val fragment: NotificationPermissionFragment,
    val type: Int
) : FlowCollector<Any> {

    override suspend fun emit(value: Any) {
        when(type) {
            0 -> {
                // A value of the wrong class throws ClassCastException, so each flow must be
                // paired with the matching type.
                val value = value as PermissionState
                // The when is an expression with no else branch. A new RequestSource value
                // therefore needs a localization key here before the code compiles.
                fragment.binding.tvDesc.text = fragment.localization[when (value.source) {
                    RequestSource.TRADE_SCREEN -> StringKeys.request_notification_permission_lobby
                    RequestSource.TP_SL -> StringKeys.request_notification_permission_tp_sl
                    RequestSource.LOT -> StringKeys.request_notification_permission_auction
                    RequestSource.IE -> StringKeys.request_notification_permission_ie
                    RequestSource.DAILY -> StringKeys.request_notification_permission_daily
                    RequestSource.CHALLENGE -> StringKeys.request_notification_permission_challenge
                }]
            }

            else -> {
                when (value as PermissionEvent) {
                    // Pops the permission screen off the fragment's navigation stack.
                    PermissionEvent.Close -> androidx.navigation.fragment.NavHostFragment.findNavController(fragment).navigateUp()
                    PermissionEvent.RequestPermission -> {
                        val helper = fragment.notificationPermissionHelper
                        // POST_NOTIFICATIONS exists only from API 33 (TIRAMISU). On older devices
                        // this event does nothing.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            // If the helper has no launcher registered, the safe call skips the
                            // request silently.
                            helper.permissionLauncher?.launch(Manifest.permission.POST_NOTIFICATIONS)
                        }
                    }
                }
            }
        }
    }
}
