package app.domain.usecase

import java.util.Date

/**
 * Данные о награде за турнир
 */
data class TournamentRewardData(
    val id: String,
    val position: Int,
    val profit: Double,
    /** The tournament the reward is for, and its end (TournamentViewModel matches them to the one it holds). */
    val tournamentId: String,
    val endDate: Date,
)
