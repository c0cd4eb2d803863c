/*
 * Extends ReferralViewModel with a loader that runs the referral-stats use case on Dispatchers.IO
 * and writes the result into _state with atomic update calls.
 */
package app.promocode

import app.selvovo.game.ReferralStats
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

/**
 * loading is cleared on success and on failure; the stats fields change only on success.
 */
internal suspend fun ReferralViewModel.loadPromocode() {
    runCatching {
        withContext(Dispatchers.IO) {
            // A result of another type throws ClassCastException, which runCatching routes to
            // onFailure.
            getReferralsStatsUseCase.execute() as ReferralStats
        }
    }.onSuccess { referralStats ->
        _state.update { current ->
            current.copy(
                loading = false,
                referralStats = referralStats,
                refName = referralStats.referrerName,
                bonusIsActivated = referralStats.isActiveBonus,
                rewardSize = referralStats.rewardSize,
            )
        }
    }.onFailure {
        logging.LogHolder.logger.k()
        // update retries its copy if _state changes concurrently.
        _state.update { current ->
            current.copy(loading = false)
        }
    }
}
