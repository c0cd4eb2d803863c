/*
 * Holds which screen asked for notification permission, printed as State(source=...).
 */
package notification

import app.selvovo.com.presentation.settings.notification.permission.RequestSource

data class PermissionState(
    val source: RequestSource
) {
    override fun toString(): String = "State(source=$source)"
}
