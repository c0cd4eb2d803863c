// Part of the game-server stand-in (see GameServer): the players' deals. A deal opens at the
// market's price (Market) when it is created, and completes at the price then, with its profit;
// lists are the owner's deals of the statuses and domain bases (before a colon) asked for, newest first, in pages.
package gameserver

import io.grpc.Status
import java.util.UUID

class Deals {
    /** One deal; its fields are the Deal message's. */
    class Deal(
        val id: String, val localId: String, val ownerId: String, val pair: String, val dealType: String,
        val domain: String, val amount: Long, val multiplier: Int, val openRate: Double, val openedAt: Long,
    ) {
        var status = "OPENED"
        var slAmount = 0L
        var tpAmount = 0L
        var completeRate: Double? = null
        var completedAt = 0L
        var profit = 0.0
        var autoCloseAt = 0L

        /**
         * A Deal message, under its field numbers. The metadata's holds are the part of the stake that the wallet did not
         * pay (the app's profitPart, which its balance neither debits at the open nor credits at the close): none, since
         * Wallets takes the whole amount.
         */
        fun message(): ByteArray = ProtoWire.message(
            1 to id, 2 to pair, 3 to dealType, 4 to status, 5 to amount, 6 to multiplier, 7 to openRate.toString(),
            8 to (completeRate?.toString() ?: ""), 9 to profit.toString(), 10 to slAmount, 11 to tpAmount,
            12 to openedAt, 13 to completedAt, 14 to ownerId, 15 to domain,
            16 to "{\"commissions\":[],\"holds\":{\"qAmount\":0.0},\"conversionRate\":1.0}", 18 to autoCloseAt, 19 to localId,
        )
    }

    private val deals = ArrayList<Deal>()

    companion object {
        /** How much later a prolonged deal closes (this server's setting; the params hold none). */
        const val PROLONG_HOURS = 24L
    }

    /** Opens a TradeOrder of [ownerId] at the pair's price now. */
    @Synchronized
    fun create(ownerId: String, order: ByteArray): ByteArray {
        val text = ProtoWire.strings(order)
        val numbers = ProtoWire.varints(order)
        val pair = text[1].orEmpty()
        if (pair !in Market.PAIRS) throw Status.NOT_FOUND.withDescription("no pair $pair").asException()
        val now = System.currentTimeMillis()
        val deal = Deal(
            UUID.randomUUID().toString(), text[10].orEmpty(), ownerId, pair, text[2] ?: "BUY", text[8].orEmpty(),
            numbers[3] ?: 0, (numbers[4] ?: 1).toInt(), Market.price(pair, now / 1000), numbers[11] ?: now,
        )
        deal.slAmount = numbers[5] ?: 0
        deal.tpAmount = numbers[6] ?: 0
        deals.add(deal)
        return deal.message()
    }

    /** An ItemsPage of [ownerId]'s deals that a ListRequest's filter picks, after its cursor. */
    @Synchronized
    fun list(ownerId: String, request: ByteArray): ByteArray {
        val parts = ProtoWire.lengthDelimited(request)
        val filter = parts[1] ?: ByteArray(0)
        val paging = parts[2] ?: ByteArray(0)
        val statuses = ProtoWire.repeatedStrings(filter, 2)
        val domains = ProtoWire.repeatedStrings(filter, 5)
        val limit = ProtoWire.varints(paging)[3]?.toInt() ?: 20
        val after = ProtoWire.strings(paging)[2]
        val picked = deals.filter { it.ownerId == ownerId && (statuses.isEmpty() || it.status in statuses) && (domains.isEmpty() || it.domain.substringBefore(':') in domains) }
            .sortedByDescending { if (it.status == "COMPLETED") it.completedAt else it.openedAt }
        val start = if (after.isNullOrEmpty()) 0 else picked.indexOfFirst { it.id == after } + 1
        val page = picked.drop(start).take(limit)
        val last = page.lastOrNull()?.id ?: after.orEmpty()
        val hasMore = start + page.size < picked.size
        // Equal start and end tokens tell the client that no page follows.
        val cursor = ProtoWire.message(1 to (if (hasMore) after.orEmpty() else last), 2 to last, 3 to limit, 4 to hasMore)
        return ProtoWire.message(*page.map { 1 to it.message() }.toTypedArray(), 2 to cursor)
    }

    /** Sets an open deal's stop-loss and take-profit amounts (a StopLossTakeProfit). */
    @Synchronized
    fun changeTriggers(ownerId: String, request: ByteArray): ByteArray {
        val deal = own(ownerId, ProtoWire.strings(request)[1])
        if (deal.status != "OPENED") throw Status.FAILED_PRECONDITION.withDescription("deal ${deal.id} is ${deal.status}").asException()
        val numbers = ProtoWire.varints(request)
        deal.slAmount = numbers[2] ?: 0
        deal.tpAmount = numbers[3] ?: 0
        return deal.message()
    }

    /** Completes an open deal (an OrderRequest naming it) at the price now; a buy gains as the price rises. */
    @Synchronized
    fun complete(ownerId: String, request: ByteArray): ByteArray {
        val order = ProtoWire.lengthDelimited(request)[1] ?: ByteArray(0)
        val deal = own(ownerId, ProtoWire.strings(order)[1])
        if (deal.status != "OPENED") throw Status.FAILED_PRECONDITION.withDescription("deal ${deal.id} is ${deal.status}").asException()
        val now = System.currentTimeMillis()
        val rate = Market.price(deal.pair, now / 1000)
        val change = (rate - deal.openRate) / deal.openRate * (if (deal.dealType == "SELL") -1 else 1)
        deal.completeRate = rate
        deal.completedAt = now
        deal.profit = deal.amount * deal.multiplier * change
        deal.status = "COMPLETED"
        return deal.message()
    }

    /** Moves an open deal's auto-close (an IdRequest naming it) [PROLONG_HOURS] later, from now when none is set. */
    @Synchronized
    fun prolongAutoClose(ownerId: String, request: ByteArray): ByteArray {
        val deal = own(ownerId, ProtoWire.strings(request)[1])
        if (deal.status != "OPENED") throw Status.FAILED_PRECONDITION.withDescription("deal ${deal.id} is ${deal.status}").asException()
        deal.autoCloseAt = maxOf(deal.autoCloseAt, System.currentTimeMillis()) + PROLONG_HOURS * 3_600_000L
        return deal.message()
    }

    /** Rolls a deal back (an Identifier naming it): it is cancelled, with no profit. */
    @Synchronized
    fun rollback(ownerId: String, request: ByteArray): ByteArray {
        val deal = own(ownerId, ProtoWire.strings(request)[1])
        deal.status = "CANCELED"
        deal.profit = 0.0
        return deal.message()
    }

    /**
     * [ownerId]'s deal statistics as a UserTournament answer holds them: an OrderStats message (their
     * deals, and the share of the completed ones that made a profit, as text) and a TransactionStats
     * message (the completed deals' profit and the amount the open ones hold, as text; no balance:
     * the wallets are Wallets').
     */
    @Synchronized
    fun stats(ownerId: String): Pair<ByteArray, ByteArray> {
        val own = deals.filter { it.ownerId == ownerId }
        val completed = own.filter { it.status == "COMPLETED" }
        val ratio = if (completed.isEmpty()) 0.0 else completed.count { it.profit > 0 }.toDouble() / completed.size
        return ProtoWire.message(1 to own.size.toLong(), 2 to ratio.toString()) to ProtoWire.message(
            1 to completed.sumOf { it.profit }.toString(), 2 to own.filter { it.status == "OPENED" }.sumOf { it.amount }.toDouble().toString(),
        )
    }

    /** How many deals [ownerId] has opened, completed ones included. */
    @Synchronized
    fun openedCount(ownerId: String): Int = deals.count { it.ownerId == ownerId }

    /** How many deals [ownerId] has completed. */
    @Synchronized
    fun completedCount(ownerId: String): Int = deals.count { it.ownerId == ownerId && it.status == "COMPLETED" }

    /** [ownerId]'s deals (Wallets sums them). */
    @Synchronized
    fun ownedBy(ownerId: String): List<Deal> = deals.filter { it.ownerId == ownerId }

    private fun own(ownerId: String, id: String?): Deal {
        val deal = deals.firstOrNull { it.id == id } ?: throw Status.NOT_FOUND.withDescription("no deal $id").asException()
        if (deal.ownerId != ownerId) throw Status.PERMISSION_DENIED.withDescription("not the owner").asException()
        return deal
    }
}
