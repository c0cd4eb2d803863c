/*
 * Pairs one lot with its auction statistics in a single serializable value.
 */
package auction

import java.io.Serializable

data class AuctionDetail(
    val item: LotItem,
    val stats: AuctionStats
) : Serializable
