// Part of the game-server stand-in (see GameServer): the daily challenges (app.challenge3.Challenges' Status). The
// day's three challenges, each with its goal (a domain and an amount), its reward and its points toward the day's
// chest; the stand-in counts no progress on them, so each stands active at 0.
package gameserver

class DailyChallenges {
    private class Challenge(
        val id: Int, val title: String, val description: String, val domain: String, val amount: Int,
        val rewardType: String, val reward: Int, val points: Int,
    )

    private val challenges = listOf(
        Challenge(1, "Profit", "Make a profit on deals", "ORDER:PROFIT:TOTAL", 100, "MONEY", 1_000, 30),
        Challenge(2, "Bidder", "Bid at the auction", "AUCTION:BET:TOTAL", 1, "COINS", 50, 40),
        Challenge(3, "Collector", "Open a chest in the shop", "SHOP:CHEST:OPENED:TOTAL", 1, "COINS", 100, 30),
    )

    /**
     * A ChallengeProgress2: the chest bar (ChestProgress: progress 0, no chest) and each challenge as a ChallengeStatus
     * (ChallengeReward, the owner's UserChallengeStatus, its goal's DomainProgress).
     */
    fun status(account: GameServer.Account): ByteArray = ProtoWire.message(
        1 to ProtoWire.message(1 to 0, 2 to 0, 3 to 0),
        *challenges.map { 2 to entry(account, it) }.toTypedArray(),
    )

    private fun entry(account: GameServer.Account, challenge: Challenge): ByteArray = ProtoWire.message(
        1 to ProtoWire.message(
            1 to challenge.title, 2 to challenge.description, 3 to challenge.rewardType, 4 to challenge.reward.toString(),
            5 to "10", 6 to challenge.amount, 7 to challenge.points.toString(), 8 to challenge.id, 9 to "",
        ),
        2 to ProtoWire.message(1 to 0, 2 to 0L, 3 to "0001000-active", 4 to 0L, 5 to "${account.ownerId}-${challenge.id}"),
        4 to ProtoWire.message(1 to challenge.domain, 2 to challenge.amount.toString(), 3 to "0"),
    )
}
