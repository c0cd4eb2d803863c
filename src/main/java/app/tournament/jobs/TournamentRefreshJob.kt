/*
 * Runs one of three LobbyViewModel tasks chosen by branch: a user-state refresh, collecting user
 * events until that flow ends, or a delayed REFRESH app event.
 */
package app.tournament.jobs

import event.AppEvent
import kotlinx.coroutines.flow.collect

internal class TournamentRefreshJob(
    private val host: LobbyViewModel,
    private val branch: Int,
) {
    suspend operator fun invoke() = when (branch) {
        0 -> {
            // runCatching returns any refresh failure as a Result instead of throwing it.
            kotlin.runCatching {
                host.syncUserUseCase.userRepository.refreshUserState(false)
            }
        }

        1 -> {
            host.observeUserEventUseCase
                .observe()
                .collect()
        }

        else -> {
            kotlinx.coroutines.delay(300)
            host.emitAppEventUseCase(AppEvent.REFRESH)
        }
    }
}
