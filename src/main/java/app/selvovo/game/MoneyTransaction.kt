/*
 * A money entry with amount, balance and optional metadata, where createdAt overrides the base
 * class's open property.
 */
package app.selvovo.game

import java.util.Date

data class MoneyTransaction(
    val id: String,
    val amount: Double,
    val balance: Double,
    val message: String,
    val category: String,
    val metadata: MoneyTransactionMetadata?,
    override val createdAt: Date,
    ) : TimestampedBase(createdAt)
