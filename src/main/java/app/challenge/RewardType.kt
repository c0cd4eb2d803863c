package app.challenge

/**
 * The currency a daily challenge rewards; UNKNOWN challenges are left out of the list.
 */
enum class RewardType {
    MONEY,
    COINS,
    UNKNOWN,
}
