/*
 * Reads reward figures by mode. With mode 0, it fetches stats from the coordinator's primary and
 * returns the first item's amount as a Long. With any other value, it takes a reward from the
 * tertiary and wraps the level, experience, coins and money in a LevelReward.
 */
package app.auction.sync

import androidx.compose.foundation.lazy.layout.AppDataCoordinator
import app.rpc2.RewardClient
import app.rpc2.StatsClient
import kotlinx.coroutines.CoroutineScope
import level.LevelReward

class RewardAmountContinuation(
    private val mode: Int,
    private val source: AppDataCoordinator
) : suspend (CoroutineScope) -> Any {
    override suspend fun invoke(scope: CoroutineScope): Any {
        return when (mode) {
            0 -> loadStatsReward()
            else -> takeRewardAmount()
        }
    }

    // Amount of the first item, or 0 when missing or not a number.
    private suspend fun loadStatsReward(): Long {
        val page = (source.primary as StatsClient).fetchStats()
        // Parsing as a Double before toLong drops the fraction, so "12.9" gives 12, while an empty
        // list, a null amount or text such as "abc" gives 0.
        return page.itemsList.firstOrNull()?.amount?.toDoubleOrNull()?.toLong() ?: 0L
    }

    private suspend fun takeRewardAmount(): LevelReward {
        // Coin and money strings that do not parse become 0.0 instead of throwing.
        val progress = (source.tertiary as RewardClient).takeReward()
        return LevelReward(
            levelOfUser = progress.currentLevel,
            addExperience = progress.currentExperience,
            coinsAdd = progress.coinsReward.toDoubleOrNull() ?: 0.0,
            moneyAdd = progress.moneyReward.toDoubleOrNull() ?: 0.0
        )
    }
}
