package app.lobby

import com.google.android.material.button.AppLogger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LobbyDataLoader(private val viewModel: LobbyViewModel) {

    suspend fun loadBalance() {
        runCatching {
            viewModel.deps.coordinator.accrueBonus()
        }.getOrElse {
            AppLogger.error()
        }
    }

    suspend fun loadDailyChallenges() {
        runCatching {
            viewModel.deps.challenges.getActiveItems()
        }.onSuccess { status ->
            val completedCount = status.items.count { item ->
                item.user.completed == item.challenge.target
            }
            // A challenge counts as completed only when its progress equals the target exactly.
            // Progress above the target is not counted.
            viewModel.updateOffset(completedCount)
            viewModel.buildActions()
        }.onFailure {
            AppLogger.error()
        }
    }

    suspend fun loadTimerEnd() {
        runCatching {
            // The state is read on the IO dispatcher. A failure here leaves velvoViaEnd unchanged
            // and is not logged.
            withContext(Dispatchers.IO) {
                viewModel.getVelvoViaState()
            }
        }.onSuccess { ballState ->
            viewModel.velvoViaEnd = ballState.second
            viewModel.buildActions()
        }
    }

    suspend fun loadTopApps() {
        runCatching {
            viewModel.deps.topApps.loadTopApps()
        }.onSuccess { apps ->
            LobbyViewModel.actionKinds = apps.toMutableList()
            viewModel.buildActions()
        }
    }
}
