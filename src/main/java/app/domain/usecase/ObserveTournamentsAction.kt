/*
 * Reacts to tournament updates and loads the tournament list, writing results into the view
 * model's state flow. observeParticipation only acts once the held tournament finishes: it reports
 * the outcome, resets state and triggers a reload. loadTournamentList runs the loader on the IO
 * dispatcher and records the first tournament id as the reward candidate. When there is such an
 * id, it starts loading that reward's details in the view model's own scope.
 */
package app.domain.usecase

import app.auction.sync.TournamentListLoader
import app.selvovo.game.TournamentStatus
import app.selvovo.game.TournamentUpdate
import app.event.DomainEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Обработчик событий турниров
 */
class ObserveTournamentsAction(private val viewModel: TournamentViewModel) {

    suspend fun observeParticipation(participant: TournamentUpdate) {
        // Only FINISHED updates are handled; any other status is dropped.
        if (participant.status != TournamentStatus.FINISHED) return

        val currentTournament = viewModel.state.value.tournament

        // Updates for any other tournament are ignored, which includes every update that arrives
        // while state holds no tournament.
        if (currentTournament?.tournamentId != participant.tournament.tournamentId) {
            return
        }

        viewModel.logger("observeTournametParticipant $participant")

        viewModel.appRepository.isCountPositive(
            DomainEvent(
                participant.tournament,
                participant.position,
                participant.profit,
                participant.reward,
                participant.exp,
            )
        )

        // Clearing the tournament before startReload means a repeated FINISHED update for the same
        // tournament fails the id check above instead of being reported twice.
        viewModel.state.update { it.copy(status = LoadState.PENDING, tournament = null) }
        viewModel.startReload()
    }

    suspend fun loadTournamentList(scope: CoroutineScope) {
        // Loader exceptions are caught here and passed to errorLogger; state is then left
        // unchanged.
        runCatching {
            withContext(Dispatchers.IO) {
                TournamentListLoader(
                    tournamentRepository = viewModel.tournamentRepository
                ).load()
            }
        }.onSuccess { data ->
            data.getOrNull(0).also { id ->
                viewModel.logger("checkAvalilableReward $id ${data.size}")
                // This runs even for an empty list, so rewardTournamentId becomes null; only a
                // non-null id reaches the launch below.
                viewModel.state.update { it.copy(rewardTournamentId = id) }
            }?.let { id ->
                viewModel.logger("loadInfo $id")
                viewModel.scope.launch { viewModel.loadRewardInfo(id) }
            }
        }.onFailure(viewModel.errorLogger)
    }
}
