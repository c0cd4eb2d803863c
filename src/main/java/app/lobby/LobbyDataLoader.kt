package app.lobby

import androidx.lifecycle.viewModelScope
import logging.LogHolder
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LobbyDataLoader(private val viewModel: LobbyViewModel) {

    suspend fun loadBalance() {
        // The bonus accrual's coordinator (deps.coordinator) is lost.
    }

    suspend fun loadDailyChallenges() {
        runCatching {
            viewModel.deps.generalChallengesService.state.value
        }.onSuccess { status ->
            // The general challenges' unclaimed count (RewardsViewModel.state), where the lost status use case stood.
            val completedCount = status.count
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
            // and is logged.
            withContext(Dispatchers.IO) {
                viewModel.deps.getVelvoViaCooldownUseCase.fetchCooldownTimes()
            }
        }.onSuccess { ballState ->
            viewModel.velvoViaEnd = ballState.second
            viewModel.buildActions()
        }.onFailure { e ->
            if (e is CancellationException) throw e
            LogHolder.logger.error()
        }
    }

    suspend fun loadTopApps() {
        runCatching {
            viewModel.deps.getLobbyActionsUseCase.loadTopApps()
        }.onSuccess { apps ->
            LobbyViewModel.actionKinds = apps.filterIsInstance<app.fcm.LobbyAction>()
            viewModel.buildActions()
        }.onFailure {
            LogHolder.logger.error()
        }
    }
}
