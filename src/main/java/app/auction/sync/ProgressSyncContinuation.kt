/*
 * Creates one tournament record through the repository's tournamentOrderClient and maps the result
 * with DomainMappers.toDeal, using the repository's json and logger. The values go to differently
 * named parameters: sessionId to userId, locale to country, region to photo, amount to name, count
 * to numbers, fromTimestamp to id, toTimestamp to statsScores and updatedAt to lastActivity.
 */
package app.auction.sync

import app.mappers.DomainMappers
import kotlinx.coroutines.CoroutineScope

class ProgressSyncContinuation(
    private val repository: CurrencyRepository,
    private val appId: String,
    private val sessionId: String,
    private val locale: String,
    private val region: String,
    private val amount: Long,
    private val count: Int,
    private val fromTimestamp: Long,
    private val toTimestamp: Long,
    private val updatedAt: Long
) : suspend (CoroutineScope) -> Any {
    override suspend fun invoke(scope: CoroutineScope): Any = DomainMappers.toDeal(
        repository.tournamentOrderClient.createRecord(
            appId = appId,
            userId = sessionId,
            country = locale,
            photo = region,
            name = amount,
            numbers = count,
            id = fromTimestamp,
            statsScores = toTimestamp,
            lastActivity = updatedAt
        ),
        repository.json,
        repository.logger
    )
}
