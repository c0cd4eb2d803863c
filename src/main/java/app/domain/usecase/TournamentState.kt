package app.domain.usecase

import app.selvovo.game.Tournament
import app.market.TournamentReceive

/**
 * Состояние экрана турнира
 */
data class State(
    val status: LoadState = LoadState.PENDING,
    val tournament: Tournament? = null,
    val prizes: TournamentReceive? = null,
    val rewardTournamentId: String? = null,
)
