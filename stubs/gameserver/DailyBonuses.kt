// Part of the game-server stand-in (see GameServer): the daily bonuses (tr_frontend's DailyBonuses, List and
// TakeBonus). A seven-day ladder runs from the day the owner's account was made and starts again after its
// seventh day; each day's bonus may be taken once a round, on its day or (after an ad) on the day after.
package gameserver

import io.grpc.Status
import java.util.concurrent.ConcurrentHashMap

class DailyBonuses(private val shop: Shop, private val credits: Credits) {
    private class Day(val day: Int, val rewardType: String, val amount: Long)

    private val ladder = listOf(
        Day(1, "coins", 100), Day(2, "money", 1_000), Day(3, "box:2", 1), Day(4, "points", 50),
        Day(5, "box:3", 1), Day(6, "coins", 300), Day(7, "box:4", 1),
    )

    /** Days counted on top of the real ones (a test's GameServer.passDays). */
    @Volatile var daysPassed = 0

    /** Per owner: the round the taken days belong to, and each taken day's time. */
    private val taken = ConcurrentHashMap<String, Pair<Long, MutableMap<Int, Long>>>()

    /** A BonusProgress: the ladder, the days taken this round (DayCompletion: day, completedAt as sint64) and the current day. */
    fun list(account: GameServer.Account): ByteArray {
        val (round, day) = position(account, System.currentTimeMillis())
        val done = takenIn(account.ownerId, round)
        return ProtoWire.message(
            *ladder.map { 1 to ProtoWire.message(1 to it.day, 2 to it.rewardType, 3 to it.amount) }.toTypedArray(),
            *done.toSortedMap().map { (d, at) -> 2 to ProtoWire.message(1 to d, 2 to ((at shl 1) xor (at shr 63))) }.toTypedArray(),
            3 to day,
        )
    }

    /** Takes the bonus of a BonusClaimRequest's day (field 2); a RewardsContainer of its RewardBundle. */
    fun take(account: GameServer.Account, request: ByteArray): ByteArray {
        val (round, current) = position(account, System.currentTimeMillis())
        val day = ProtoWire.varints(request)[2]?.toInt() ?: 0
        val bonus = ladder.find { it.day == day }
        if (bonus == null || (day != current && day != current - 1)) {
            throw Status.FAILED_PRECONDITION.withDescription("day $day is not open (today is $current)").asException()
        }
        if (takenIn(account.ownerId, round).putIfAbsent(day, System.currentTimeMillis()) != null) {
            throw Status.ALREADY_EXISTS.withDescription("day $day taken").asException()
        }
        val owner = account.ownerId
        // Coins go into the owner's credits; money and points go into no wallet (Wallets holds Create's bonuses).
        if (bonus.rewardType == "coins") credits.accrue(owner, ProtoWire.message(1 to bonus.amount.toString()))
        val reward = when (bonus.rewardType) {
            "money" -> 1 to bonus.amount.toString()
            "coins" -> 2 to bonus.amount.toString()
            "points" -> 3 to bonus.amount.toString()
            // A box of size N opens the shop's chest N - 1 (box:2 its first).
            else -> 4 to shop.openChestFor(owner, (bonus.rewardType.substringAfter(':').toInt() - 1).toString())
        }
        return ProtoWire.message(1 to ProtoWire.message(reward))
    }

    /** The round (whole ladders since the account was made) and the current day (1..7) in it. */
    private fun position(account: GameServer.Account, now: Long): Pair<Long, Int> {
        val days = (now - account.createdAt).coerceAtLeast(0) / DAY_MS + daysPassed
        return days / ladder.size to (days % ladder.size).toInt() + 1
    }

    private fun takenIn(owner: String, round: Long): MutableMap<Int, Long> =
        taken.compute(owner) { _, held -> if (held?.first == round) held else round to ConcurrentHashMap() }!!.second

    private companion object {
        const val DAY_MS = 24 * 60 * 60 * 1000L
    }
}
