package app.selvovo.game

/**
 * What a wallet transaction or a reward was for. The wallet matches a transaction's message
 * against each type's key; the reward tasks store and read the type by name.
 */
enum class TradeType {
    VIDEO,
    BONUS,
    BONUS_REGISTRATION,
    BONUS_COMPENSATION,
    BONUS_BATTLE,
    ROLLBACK,
    BONUS_BATTLE_X2,
    BONUS_PURCHASE,
    BONUS_WITHDRAW,
    BONUS_WITHDRAW_X2,
    BONUS_CHALLENGES_X2,
    BONUS_ROULETTE,
    BONUS_RENT_X2,
    SCRATCHER_BONUS,
    LUCKY_BALL_X2,
    COMEBACK_START_BONUS;

    val key: String get() = name

    companion object {
        val all: List<TradeType> = entries
    }
}
