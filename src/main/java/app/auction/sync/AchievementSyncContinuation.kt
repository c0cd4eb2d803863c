/*
 * Submits one score to the board "GLOBAL" through the repository's client and maps the returned
 * DTO into a deal with DomainMappers.toDeal, reusing the repository's json codec and logger. Every
 * request field comes from a constructor value, and the scope argument is not used.
 */
package app.auction.sync

import app.mappers.DomainMappers
import kotlinx.coroutines.CoroutineScope

class AchievementSyncContinuation(
    private val repository: CurrencyRepository,
    private val appId: String,
    private val sessionId: String,
    private val locale: String,
    private val amount: Long,
    private val count: Int,
    private val fromTimestamp: Long,
    private val toTimestamp: Long,
    private val updatedAt: Long
) : suspend (CoroutineScope) -> Any {
    override suspend fun invoke(scope: CoroutineScope): Any = DomainMappers.toDeal(
        dto = repository.client.submitScore(
            appId = appId,
            sessionId = sessionId,
            boardId = "GLOBAL",
            locale = locale,
            amount = amount,
            count = count,
            fromTimestamp = fromTimestamp,
            toTimestamp = toTimestamp,
            updatedAt = updatedAt
        ),
        json = repository.json,
        logger = repository.logger
    )
}
