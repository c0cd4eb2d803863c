/*
 * Runs one of two LobbyViewModel tasks chosen by branch: watching maintenance status until that
 * flow ends, or updating widget notification parameters and then refreshing the widget notifier.
 */
package app.tournament.jobs

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

class TournamentSyncJob(
    private val host: LobbyViewModel,
    private val branch: Int,
) {
    suspend operator fun invoke(seconds: Int = 0) = when (branch) {
        0 -> {
            kotlin.runCatching {
                host.watchMaintenanceUseCase
                    .observeMaintenanceStatus(false)
                    .catch { }
                    .collect()
            }
        }

        else -> {
            host.updateWidgetNotificationParamsUseCase(seconds = seconds.toLong())
            host.widgetNotificationNotifier.refresh()
        }
    }
}
