// Part of the game-server stand-in (see GameServer): the credits service (credits.Chronos' GetChronos
// and Accrue), each owner's coin balance in memory, 0 at first.
package gameserver

import io.grpc.Status
import java.util.concurrent.ConcurrentHashMap

class Credits {
    private val balances = ConcurrentHashMap<String, Long>()

    /** A ChronosResponse: the owner's balance. */
    fun balance(owner: String): ByteArray = ProtoWire.message(1 to (balances[owner] ?: 0L))

    /** Adds a BonusAccrualRequest's amount (field 1, a number as text) to the owner's balance; a ChronosResponse of the new one. */
    fun accrue(owner: String, request: ByteArray): ByteArray {
        val amount = ProtoWire.strings(request)[1]?.toLongOrNull()
            ?: throw Status.INVALID_ARGUMENT.withDescription("no amount").asException()
        return ProtoWire.message(1 to balances.merge(owner, amount, Long::plus)!!)
    }
}
