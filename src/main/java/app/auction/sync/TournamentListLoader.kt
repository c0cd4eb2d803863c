/*
 * Loads either the tournament ids listed in the available rewards (case 0) or the tournaments
 * fetched for the current UTC time (any other case). For the second case it builds a Tournament
 * model from each fetched entry.
 */
package app.auction.sync

import app.dispatch.AppGateway
import app.selvovo.game.GlobalDomain
import app.selvovo.game.Tournament
import app.selvovo.game.WeekTournamentDomain
import io.grpc.internal.LocalStoreRepository
import java.time.ZoneId
import java.time.ZonedDateTime
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// caseIndex picks which of the two requests this loader runs.
class TournamentListLoader(private val api: LocalStoreRepository, private val caseIndex: Int) {
    suspend fun load(): Any {
        return when (caseIndex) {
            0 -> (api.d as AppGateway).fetchAvailableRewards().itemsList.map { it.tournamentId }
            else -> {
                // Epoch seconds times 1000 gives milliseconds rounded down to the whole second, so
                // 1234.7 s becomes 1234000.
                val nowMs = ZonedDateTime.now(ZoneId.of("UTC")).toEpochSecond() * 1000
                val fields =
                    withContext(Dispatchers.IO) {
                        (api.d as AppGateway).fetchTournaments(nowMs)
                    }
                // Every tournament is built as not started. Only a domain of exactly
                // "WEEK-TOURNAMENT" gets WeekTournamentDomain, and any other value gets
                // GlobalDomain.
                fields.map { info ->
                    val id = info.id
                    Tournament(
                        id = id,
                        started = false,
                        startedAt = Date(info.startTime),
                        finishedAt = Date(info.endTime),
                        domain = if (info.domain == "WEEK-TOURNAMENT") WeekTournamentDomain(info.id) else GlobalDomain(),
                        number = info.number
                    )
                }
            }
        }
    }
}
