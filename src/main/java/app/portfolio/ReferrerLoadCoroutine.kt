/*
 * Runs one of the referrer view model's loading jobs, picked by variant. 0 returns the raw result
 * of deps.owner.execute(), 1 runs that on Dispatchers.IO and stores it as stats, 2 refreshes user
 * data, and any other value loads the config bonus.
 */
package app.portfolio

import app.selvovo.game.ReferralStats
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ReferrerLoadCoroutine(
    private val viewModel: ReferrerViewModel,
    private val variant: Int,
) {
    suspend fun run(): Any? = when (variant) {
        0 -> viewModel.deps.owner.execute()
        1 -> {
            // Any failure, including a result that isn't ReferralStats, is logged and still clears
            // loading, so a failed load also ends the loading state.
            runCatching {
                withContext(Dispatchers.IO) {
                    ReferrerLoadCoroutine(viewModel, 0).run()
                } as ReferralStats
            }.onSuccess { stats ->
                viewModel.updateState { it.copy(loading = false, referralStats = stats) }
            }.onFailure {
                viewModel.deps.handler.logError(null, it)
                viewModel.updateState { it.copy(loading = false) }
            }
            Unit
        }
        2 -> {
            // Both the result and any exception are dropped here.
            runCatching {
                viewModel.deps.store.userRepository.fetchUserData()
            }
            Unit
        }
        else -> {
            runCatching {
                viewModel.deps.pending.loadConfig()
            }.onSuccess { settings ->
                viewModel.updateState { it.copy(bonus = settings.referralRewardSize) }
            }.onFailure {
                // A failed config load leaves both bonus and loading unchanged.
                viewModel.deps.handler.logError(null, it)
            }
            Unit
        }
    }
}
