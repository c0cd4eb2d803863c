// Part of the game-server stand-in (see GameServer): the week tournaments and their prizes.
package gameserver

import io.grpc.Status

object Tournaments {
    const val WEEK_MS = 7 * 24 * 60 * 60 * 1000L

    /** The prizes of every week tournament by place: items (catalogue ids), coins, money, experience. */
    private val PRIZES = listOf(
        Prize("place:1:1", listOf(1), "1000", "10000", "500"),
        Prize("place:2:2", listOf(2), "500", "5000", "300"),
        Prize("place:3:3", emptyList(), "250", "2500", "200"),
        Prize("place:4:20", emptyList(), "100", "1000", "100"),
    )

    private class Prize(val place: String, val items: List<Int>, val coins: String, val money: String, val experience: String)

    /** The week tournament open at [now] (weeks counted from the epoch). */
    fun weekId(now: Long): String = "week-${now / WEEK_MS}"

    /** List (an ItemPage): the week tournament open at [now], with its start and end. */
    fun list(now: Long): ByteArray {
        val week = now / WEEK_MS
        return ProtoWire.message(1 to ProtoWire.message(1 to weekId(now), 3 to week * WEEK_MS, 4 to (week + 1) * WEEK_MS))
    }

    /**
     * Receive: the tournament an Organizer names (its id, start and end) and its prizes by place; an id
     * that names no week tournament is NOT_FOUND. It is the app's entry into the tournament: [owner]'s wallet in its
     * domain (the app's WEEK-TOURNAMENT:id) opens in [wallets].
     */
    fun receive(request: ByteArray, owner: String, wallets: Wallets): ByteArray {
        val id = ProtoWire.strings(request)[1].orEmpty()
        val week = id.removePrefix("week-").takeIf { it != id }?.toLongOrNull()
            ?: throw Status.NOT_FOUND.withDescription("no tournament $id").asException()
        wallets.open(owner, "WEEK-TOURNAMENT:$id")
        val info = ProtoWire.message(1 to id, 3 to week * WEEK_MS, 4 to (week + 1) * WEEK_MS)
        val prizes = PRIZES.map { prize ->
            val fields = listOf<Pair<Int, Any>>(1 to prize.place, 2 to prize.money, 3 to prize.coins) +
                prize.items.map { 4 to it } + (5 to prize.experience)
            2 to ProtoWire.message(*fields.toTypedArray())
        }
        return ProtoWire.message(1 to info, *prizes.toTypedArray())
    }

    /**
     * A TournamentResult: [owner]'s [place] and [finalBalance] in the week tournament open at [at], of [participants]
     * players (the balance and profit as text, the profit against the starting balance), with its certificate's url
     * (the document [certificates] makes and serves for it).
     */
    fun result(at: Long, owner: String, participants: Long, place: Long, finalBalance: Double, certificates: Certificates): ByteArray {
        val week = at / WEEK_MS
        val url = certificates.issue("${weekId(at)}-$owner", "${weekId(at)}: place $place of $participants, final balance $finalBalance")
        val tournament = ProtoWire.message(1 to weekId(at), 2 to participants, 3 to week * WEEK_MS, 4 to (week + 1) * WEEK_MS)
        return ProtoWire.message(1 to week, 2 to owner, 3 to finalBalance.toString(), 4 to (finalBalance - Wallets.START_BALANCE).toString(),
            5 to place, 6 to url, 7 to tournament)
    }
}
