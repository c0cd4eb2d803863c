/*
 * Holds one money transaction's amount, pair, multiplier, manual-completion flag and creation
 * time.
 */
package app.selvovo.game

data class MoneyTransactionMetadata(
	val amount: Double,
	val pair: String,
	val multiplier: Int,
	val completedManually: Boolean,
	val createdAt: String
)
