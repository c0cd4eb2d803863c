/*
 * Fetches challenge status from the repository on the IO dispatcher, then filters its items back
 * on the caller's context once withContext returns; the result is a copy, so progress passes
 * through unchanged.
 */
package app.challenge

import challenges.DailyChallengesRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DailyChallengesInteractor(
    private val dailyChallengesRepository: DailyChallengesRepository,
) {
    suspend fun getActiveItems(): DailyChallengesStatus {
        return withContext(Dispatchers.IO) { dailyChallengesRepository.loadChests() }.run {
            // Drops items whose reward type or user status was not recognised
            copy(items = items.filter {
                it.challenge.rewardType != RewardType.UNKNOWN &&
                        it.user.status != UserStatus.UNKNOWN
            })
        }
    }
}
