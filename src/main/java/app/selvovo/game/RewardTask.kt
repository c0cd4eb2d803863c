/*
 * Describes a reward task: its id, domain, TradeType, amount, creation time and user.
 */
package app.selvovo.game

data class RewardTask(
	val id: Int,
	val domain: String,
	val type: TradeType,
	val amount: Double,
	val createdAt: Long,
	val user_id: String
)
