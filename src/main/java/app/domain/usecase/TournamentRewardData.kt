package app.domain.usecase

/**
 * Данные о награде за турнир
 */
data class TournamentRewardData(
    val id: String,
    val position: Int,
    val profit: Double,
)
