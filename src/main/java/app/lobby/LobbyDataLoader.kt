package app.lobby

import logging.LogHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LobbyDataLoader(private val viewModel: LobbyViewModel) {

    suspend fun loadBalance() {
        runCatching {
            viewModel.deps.coordinator.accrueBonus()
        }.getOrElse {
            LogHolder.logger.error()
        }
    }

    suspend fun loadDailyChallenges() {
        runCatching {
            viewModel.deps.getDailyChallengesStatusUseCase.getActiveItems()
        }.onSuccess { status ->
            val completedCount = status.items.count { item ->
                item.user.amount == item.challenge.amount
            }
            // A challenge counts as completed only when its progress equals the target exactly.
            // Progress above the target is not counted.
            viewModel.updateOffset(completedCount)
            viewModel.buildActions()
        }.onFailure {
            LogHolder.logger.error()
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
            viewModel.deps.getLobbyActionsUseCase.loadTopApps()
        }.onSuccess { apps ->
            LobbyViewModel.actionKinds = apps.toMutableList()
            viewModel.buildActions()
        }
    }
}
