// Part of the game-server stand-in (see GameServer): the general challenges (app.challenge3.GeneralChallenges'
// Status and TakeReward). Each challenge counts one thing that the server's store keeps of its owner (the
// deals they opened, the deals they completed, the seconds since their account was made, which the app shows
// in whole days); its levels are
// goals on that count, each paying coins into the owner's credits. A level whose goal is reached waits
// for its reward to be taken, then the next level is current; once the last is taken it is completed.
package gameserver

import io.grpc.Status
import java.util.concurrent.ConcurrentHashMap

class Challenges(private val deals: Deals, private val credits: Credits) {
    private class Challenge(val id: String, val domain: String, val title: String, val description: String, val goals: List<Long>)

    private val challenges = listOf(
        Challenge("orders-opened", "ORDER:OPENED:TOTAL", "Trader", "Open deals", listOf(1, 10, 50)),
        Challenge("experience", "EXPERIENCE:TOTAL", "Experienced", "Complete deals", listOf(1, 5, 25)),
        Challenge("registration", "REGISTRATION:SINCE", "Regular", "Play for days", listOf(1, 7, 30).map { it * DAY_MS / 1000 }),
    )

    /** Levels taken, by owner and challenge id. */
    private val taken = ConcurrentHashMap<String, MutableMap<String, Int>>()

    /** A ChallengeItems message: each challenge as [account] stands in it now. */
    fun status(account: GameServer.Account): ByteArray =
        ProtoWire.message(*challenges.map { 1 to entry(account, it) }.toTypedArray())

    /** Takes the reward of the current level of the challenge [id] (an ItemIdentity's field 2); a ChallengeHolder of it now. */
    @Synchronized
    fun takeReward(account: GameServer.Account, id: String?): ByteArray {
        val challenge = challenges.firstOrNull { it.id == id } ?: throw Status.NOT_FOUND.withDescription("no challenge $id").asException()
        val levels = taken.getOrPut(account.ownerId) { ConcurrentHashMap() }
        val level = levels[challenge.id] ?: 0
        if (level >= challenge.goals.size || progress(account, challenge) < challenge.goals[level]) {
            throw Status.FAILED_PRECONDITION.withDescription("no reward available in ${challenge.id}").asException()
        }
        credits.accrue(account.ownerId, ProtoWire.message(1 to reward(level).toString()))
        levels[challenge.id] = level + 1
        return ProtoWire.message(1 to entry(account, challenge))
    }

    private fun progress(account: GameServer.Account, challenge: Challenge): Long = when (challenge.domain) {
        "ORDER:OPENED:TOTAL" -> deals.openedCount(account.ownerId).toLong()
        "EXPERIENCE:TOTAL" -> deals.completedCount(account.ownerId).toLong()
        else -> (System.currentTimeMillis() - account.createdAt) / 1000
    }

    /** A level's coins: 100, then ten times more for each level after. */
    private fun reward(level: Int): Long = 100L * Math.pow(10.0, level.toDouble()).toLong()

    /** A ChallengeEntry: the challenge's text (ChallengeInfo) and the owner's standing (RewardStatus with its LevelUpInfo). */
    private fun entry(account: GameServer.Account, challenge: Challenge): ByteArray {
        val level = taken[account.ownerId]?.get(challenge.id) ?: 0
        val progress = progress(account, challenge)
        val current = minOf(level, challenge.goals.size - 1)
        val status = when {
            level >= challenge.goals.size -> "0005000-completed"
            progress >= challenge.goals[level] -> "0003000-reward-available"
            else -> "0001000-active"
        }
        val levelInfo = ProtoWire.message(
            1 to current + 1, 2 to challenge.goals[current].toString(), 3 to "COINS", 4 to reward(current).toString(), 5 to "0",
        )
        return ProtoWire.message(
            1 to ProtoWire.message(1 to challenge.title, 2 to challenge.description, 3 to "", 4 to challenge.domain, 5 to ""),
            2 to ProtoWire.message(1 to challenge.id, 2 to progress.toString(), 3 to status, 4 to levelInfo),
        )
    }

    private companion object {
        const val DAY_MS = 24 * 60 * 60 * 1000L
    }
}
