package app.marketplace

import app.domain.usecase.TournamentViewModel
import app.selvovo.game.Tournament
import app.tutorial.TutorialManager
import io.grpc.internal.LocalStoreRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

/**
 * The tournament preview's dependency bag (lost; R8 merged it with the auth repository's name): the week tournament
 * and the player's premium flag.
 */
class TournamentPreviewDependencies(val tournamentRepository: Tournaments, val userRepository: Users) {
    /** The tournament the tournaments' service holds; refresh drops the repository's cached tournaments; enter takes part in it. */
    class Tournaments(private val service: TournamentViewModel, private val repository: LocalStoreRepository) {
        fun observeTournament(): Flow<Tournament> = service.state.map { it.tournament }.filterNotNull()

        fun refresh() = repository.refresh()

        suspend fun enter() {
            service.state.value.tournament?.let { repository.getTournamentPrizes(it.id) }
        }
    }

    /** The player's premium flag (TutorialManager's). */
    class Users(tutorialManager: TutorialManager) {
        val user: Flow<Boolean> = tutorialManager.observe()
    }
}
