// Part of the game-server stand-in (see GameServer): the daily challenges (app.challenge3.Challenges' Status,
// TakeReward and Replace). The day's three challenges, each with its goal (a domain and an amount), its reward and
// its points toward the day's chest. Of their goals the stand-in counts the chests that the owner opened in the shop;
// the others stand at 0. A reached goal is completed until its reward is taken (coins into the owner's credits; the
// money goes into no wallet: Wallets holds Create's bonuses), then rewarded, and its points fill the chest bar. A challenge not yet rewarded may
// be replaced by one not among the day's (free of charge: the stand-in keeps no replace price).
package gameserver

import io.grpc.Status
import java.util.concurrent.ConcurrentHashMap

class DailyChallenges(private val shop: Shop, private val credits: Credits) {
    private class Challenge(
        val id: Int, val title: String, val description: String, val domain: String, val amount: Int,
        val rewardType: String, val reward: Int, val points: Int,
    )

    private val challenges = listOf(
        Challenge(1, "Profit", "Make a profit on deals", "ORDER:PROFIT:TOTAL", 100, "MONEY", 1_000, 30),
        Challenge(2, "Bidder", "Bid at the auction", "AUCTION:BET:TOTAL", 1, "COINS", 50, 40),
        Challenge(3, "Collector", "Open a chest in the shop", "SHOP:CHEST:OPENED:TOTAL", 1, "COINS", 100, 30),
        Challenge(4, "Investor", "Buy an object", "INVEST_EMPIRE:OBJECT:BUY:TOTAL", 1, "COINS", 80, 30),
    )

    /** The ids of each owner's challenges of the day, in their order (the first three until one is replaced). */
    private val days = ConcurrentHashMap<String, MutableList<Int>>()

    /** The ids of the challenges whose reward was taken, by owner. */
    private val taken = ConcurrentHashMap<String, MutableSet<Int>>()

    /**
     * A ChallengeProgress2: the chest bar (ChestProgress: the taken rewards' points, no chest) and each challenge as a
     * ChallengeStatus (ChallengeReward, the owner's UserChallengeStatus, its goal's DomainProgress).
     */
    fun status(account: GameServer.Account): ByteArray = ProtoWire.message(
        1 to ProtoWire.message(1 to dayOf(account).filter { it.id in takenBy(account) }.sumOf { it.points }, 2 to 0, 3 to 0),
        *dayOf(account).map { 2 to entry(account, it) }.toTypedArray(),
    )

    /**
     * Takes the reward of the owner's challenge that an OwnerFreeStatus names (field 1: the owner's challenge id, as the
     * status gives it); a RewardSummary of the money, coins and experience paid.
     */
    @Synchronized
    fun takeReward(account: GameServer.Account, request: ByteArray): ByteArray {
        val id = ProtoWire.strings(request)[1]
        val challenge = dayOf(account).firstOrNull { personalId(account, it) == id }
            ?: throw Status.NOT_FOUND.withDescription("no challenge $id").asException()
        if (progress(account, challenge) < challenge.amount || !takenBy(account).add(challenge.id)) {
            throw Status.FAILED_PRECONDITION.withDescription("no reward available in $id").asException()
        }
        if (challenge.rewardType == "COINS") credits.accrue(account.ownerId, ProtoWire.message(1 to challenge.reward.toString()))
        val paid = if (challenge.rewardType == "COINS") 2 else 1
        return ProtoWire.message(paid to challenge.reward.toString(), 3 to "10")
    }

    /**
     * Replaces the owner's challenge that an OwnedItem names (field 2: the owner's challenge id) by one not among their
     * day's; one whose reward was taken stays. A ChallengeReply of the new one.
     */
    @Synchronized
    fun replace(account: GameServer.Account, request: ByteArray): ByteArray {
        val id = ProtoWire.strings(request)[2]
        val day = days.getOrPut(account.ownerId) { challenges.take(3).map { it.id }.toMutableList() }
        val index = day.indexOfFirst { personalId(account, challenges.first { c -> c.id == it }) == id }
        if (index < 0) throw Status.NOT_FOUND.withDescription("no challenge $id").asException()
        if (day[index] in takenBy(account)) throw Status.FAILED_PRECONDITION.withDescription("$id is rewarded").asException()
        val next = challenges.first { it.id !in day }
        day[index] = next.id
        return ProtoWire.message(2 to entry(account, next))
    }

    private fun dayOf(account: GameServer.Account): List<Challenge> =
        days[account.ownerId]?.map { id -> challenges.first { it.id == id } } ?: challenges.take(3)

    private fun takenBy(account: GameServer.Account): MutableSet<Int> = taken.getOrPut(account.ownerId) { ConcurrentHashMap.newKeySet() }

    private fun personalId(account: GameServer.Account, challenge: Challenge) = "${account.ownerId}-${challenge.id}"

    private fun progress(account: GameServer.Account, challenge: Challenge): Int =
        if (challenge.domain == "SHOP:CHEST:OPENED:TOTAL") shop.openedCount(account.ownerId) else 0

    private fun entry(account: GameServer.Account, challenge: Challenge): ByteArray {
        val progress = minOf(progress(account, challenge), challenge.amount)
        val status = when {
            challenge.id in takenBy(account) -> "0009000-rewarded"
            progress >= challenge.amount -> "0005000-completed"
            else -> "0001000-active"
        }
        return ProtoWire.message(
            1 to ProtoWire.message(
                1 to challenge.title, 2 to challenge.description, 3 to challenge.rewardType, 4 to challenge.reward.toString(),
                5 to "10", 6 to challenge.amount, 7 to challenge.points.toString(), 8 to challenge.id, 9 to "",
            ),
            2 to ProtoWire.message(1 to progress, 2 to 0L, 3 to status, 4 to 0L, 5 to personalId(account, challenge)),
            4 to ProtoWire.message(1 to challenge.domain, 2 to challenge.amount.toString(), 3 to progress.toString()),
        )
    }
}
