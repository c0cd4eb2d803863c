/*
 * Describes one auctioned lot: item identity, display data, category, quantity, starting and
 * current price, and active window.
 */
package auction

import java.io.Serializable
import java.util.Date

data class LotItem(
    val id: Int,
    val itemId: Int,
    val title: String,
    val category: MarketCategory,
    val rarity: String,
    val amount: Int,
    val icon: String,
    val initialPrice: Double,
    val currentPrice: Double,
    val activeFrom: Date,
    val activeTo: Date
) : Serializable
