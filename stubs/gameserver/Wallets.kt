// Part of the game-server stand-in (see GameServer): the players' money wallets, one per domain (app.ledger.Accounts'
// Stats and Create). A wallet holds the start balance, the bonuses that Create put into its domain,
// the profits of the owner's completed deals there, less the amounts that the owner's open deals there hold and
// what the owner spent there in the shop.
package gameserver

import io.grpc.Status
import java.util.concurrent.ConcurrentHashMap

class Wallets(private val deals: Deals) {
    /** The bonuses put into each (owner, domain) wallet. */
    private val bonuses = ConcurrentHashMap<Pair<String, String>, Double>()

    /** What each owner spent in the shop (things bought for money), out of their GLOBAL wallet. */
    private val spent = ConcurrentHashMap<String, Double>()

    companion object {
        /** What a wallet holds at first (this server's setting, a judgement call: the params name no start balance). */
        const val START_BALANCE = 10000.0

        /** The domain every player trades in from the start; other domains' wallets appear with a bonus, a deal or an entry there. */
        const val GLOBAL = "GLOBAL"
    }

    /** Puts a TransferMessage's amount (field 2, a number as text) into the owner's wallet of its domain (field 5). */
    fun create(ownerId: String, request: ByteArray): ByteArray {
        val text = ProtoWire.strings(request)
        val amount = text[2]?.toDoubleOrNull() ?: throw Status.INVALID_ARGUMENT.withDescription("no amount").asException()
        bonuses.merge(ownerId to (text[5] ?: GLOBAL), amount, Double::plus)
        return ProtoWire.message()
    }

    /** Opens the owner's wallet in [domain] (a tournament entered) at the start balance; one already there stays. */
    fun open(ownerId: String, domain: String) {
        bonuses.putIfAbsent(ownerId to domain, 0.0)
    }

    /** Takes [amount] off the owner's GLOBAL wallet; refused (FAILED_PRECONDITION) above its balance. */
    @Synchronized
    fun spend(ownerId: String, amount: Double) {
        if (amount > balance(ownerId, GLOBAL)) throw Status.FAILED_PRECONDITION.withDescription("not enough money").asException()
        spent.merge(ownerId, amount, Double::plus)
    }

    private fun balance(ownerId: String, domain: String): Double {
        val own = deals.ownedBy(ownerId).filter { it.domain == domain }
        val held = own.filter { it.status == "OPENED" }.sumOf { it.amount }.toDouble()
        val profit = own.filter { it.status == "COMPLETED" }.sumOf { it.profit }
        return START_BALANCE + (bonuses[ownerId to domain] ?: 0.0) + profit - held - (if (domain == GLOBAL) spent[ownerId] ?: 0.0 else 0.0)
    }

    /** A ListResponse of the owner's wallets: PortfolioBalance messages (currency, balance, profit, investments, owner, domain). */
    fun stats(ownerId: String): ByteArray {
        val own = deals.ownedBy(ownerId).groupBy { it.domain }
        val domains = (listOf(GLOBAL) + bonuses.keys.filter { it.first == ownerId }.map { it.second } + own.keys).distinct()
        return ProtoWire.message(*domains.map { domain ->
            val held = own[domain].orEmpty().filter { it.status == "OPENED" }.sumOf { it.amount }.toDouble()
            val profit = own[domain].orEmpty().filter { it.status == "COMPLETED" }.sumOf { it.profit }
            val balance = balance(ownerId, domain)
            1 to ProtoWire.message(
                1 to "USD", 2 to balance.toString(), 3 to profit.toString(), 4 to held.toString(), 5 to ownerId, 6 to domain,
            )
        }.toTypedArray())
    }
}
