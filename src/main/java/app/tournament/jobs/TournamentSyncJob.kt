package app.tournament.jobs

import kotlinx.coroutines.flow.catch

class TournamentSyncJob(
    private val host: LobbyViewModel,
    private val branch: Int,
) {
    /**
     * Only the non-zero branch reads seconds. Branch 0 ignores it.
     */
    suspend operator fun invoke(seconds: Int = 0) = when (branch) {
        0 -> {
            // catch drops upstream errors, so runCatching only sees failures raised while
            // collecting.
            kotlin.runCatching {
                host.watchMaintenanceUseCase
                    .invoke(false)
                    .catch { }
                    .collect(ChangeTriggersRequest.MAINTENANCE)
            }
        }

        else -> {
            host.updateWidgetNotificationParamsUseCase(seconds = seconds.toLong())
            host.widgetNotificationNotifier.notifyChanged()
        }
    }
}
