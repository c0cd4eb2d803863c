package models

/** The kind of bonus a reward request pays: the daily bonus doubled (RewardCoordinator's reward doubling). */
enum class BonusType {
    DAILY_BONUS_X2,
}
