package app.domain.usecase

/**
 * Not a data class, so instances compare by identity, not by fields.
 */
class RewardItem2(
            val position: Int,
            val rewardId: String,
            val profit: Double,
        ) : RewardEntry
