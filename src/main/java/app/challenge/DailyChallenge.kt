/*
 * Holds one daily challenge's text, reward settings, identifiers and deeplink as immutable values.
 */
package app.challenge

data class DailyChallenge(
    val title: String,
    val description: String,
    val rewardType: RewardType,
    val rewardAmount: Int,
    val exp: Long,
    val amount: Int,
    val rewardProgress: Int,
    val id: Int,
    val deeplink: String,
)
