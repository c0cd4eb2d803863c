/*
 * Serializable bet summary with owner, amount and creation time, but no lot id.
 */
package auction

import java.io.Serializable
import java.util.Date

data class BetItem(
    val ownerId: String,
    val amount: Double,
    val createdAt: Date
) : Serializable
