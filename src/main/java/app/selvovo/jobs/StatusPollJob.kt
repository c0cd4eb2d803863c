/*
 * Loads money limits for the counter's key. Variant 0 returns the loaded result directly. Every
 * other variant runs a variant-0 job under a one-minute timeout, logs any failure and returns
 * Unit.
 */
package app.selvovo.jobs

import app.geo.LevelCounter
import auth.AuthRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withTimeout
import kotlin.time.Duration.Companion.minutes

class StatusPollJob(
    private val authRepository: AuthRepository,
    private val counter: LevelCounter,
    private val variant: Int
) {

    suspend operator fun invoke(scope: CoroutineScope): Any? {
        return when (variant) {
            0 -> authRepository.shopRepository.loadMoneyLimits(counter.key, null)
            else -> {
                // Runs the variant-0 request with a one-minute timeout and only logs a failure.
                val outcome = runCatching {
                    withTimeout(1.minutes) { StatusPollJob(authRepository, counter, 0).invoke(this) }
                }
                if (outcome.isFailure) {
                    authRepository.errorHandler.logError(null, outcome.exceptionOrNull()!!)
                }
                // The loaded limits are discarded, so callers get Unit on success and failure
                // alike.
                Unit
            }
        }
    }
}
