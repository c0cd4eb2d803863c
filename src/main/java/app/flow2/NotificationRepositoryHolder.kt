/*
 * Records the first activation time once, in preferences reached through the gateway's primary
 * dependency.
 */
package app.flow2

import app.dispatch.AppGateway
import app.prefs.PrefsProvider

class NotificationRepositoryHolder(repository: AppGateway, variant: Int) {

    val repository: AppGateway = when (variant) {
        1 -> repository
        2 -> repository
        3 -> repository
        else -> repository
    }

    /** RememberActivationTime (AppStartup2): stores the time of the first activation once ("first_activation_at"). */
    operator fun invoke() {
        val prefs = (repository.primary as PrefsProvider).prefs
        // A stored 0, or no entry, counts as never activated, so later calls leave the first time
        // untouched.
        if (prefs.getLong("first_activation_at", 0L) == 0L) {
            prefs.edit().putLong("first_activation_at", System.currentTimeMillis()).apply()
        }
    }
}
