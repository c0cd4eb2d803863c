/*
 * Links DealsService with rating data. processCloseDeal refreshes the local deals repository after
 * a deal closes. loadRatingItems builds a filtered, paged gRPC rating request, sends it through
 * callRpc and converts each returned item into a TournamentParticipant.
 */
package app.trading

import app.selvovo.com.domain.models.DealItem
import app.selvovo.com.domain.models.Domain
import app.selvovo.game.TimeFrame
import app.selvovo.game.TournamentExtra
import app.selvovo.game.TournamentParticipant
import app.ledger.BalanceFilter
import app.ledger.FontUtils
import app.ledger.SecondaryListRequest
import app.market.paging.Pagination
import app.rpc.callRpc
import app.rpc2.RatingClient
import io.grpc.internal.LocalStoreRepository

class RatingItemsLoader(
    private val service: DealsService
) {
    /**
     * Синхронизирует локальный репозиторий после закрытия сделки; ошибки игнорируются.
     */
    suspend fun processCloseDeal(dealBefore: DealItem, deal: DealItem) {
        try {
            // The lookup uses the earlier deal's referenceId; when it finds an entry, that entry's
            // id goes to v before the new deal is passed to t.
            val tournament = service.localDealsRepository.F(dealBefore.referenceId)
            if (tournament != null) {
                service.localDealsRepository.v(tournament.id)
            }
            service.localDealsRepository.t(deal)
        } catch (e: Throwable) {
        }

    }

    /**
     * Загружает рейтинговые элементы через gRPC API
     */
    suspend fun loadRatingItems(
        balanceClient: LocalStoreRepository,
        domain: Domain,
        balance: TimeFrame,
        limit: Int,
        ownerIds: List<String>?,
        orderBy: TournamentExtra?,
        ratingId: String?
    ): List<TournamentParticipant> {
        val client = balanceClient.c as RatingClient

        val grpcRequest = SecondaryListRequest.newRequestBuilder().apply {
            filter = BalanceFilter.newBuilder().apply {
                this.domain = domain.name
                currency = balance.toString()
                // Owner ids and ordering are added only when given, so a null leaves those filter
                // fields unset.
                ownerIds?.let { addAllOwnerIds(it) }
                orderBy?.value?.let { this.orderBy = it }
            }.build()
            options = Pagination.newBuilder().apply {
                this.limit = limit
            }.build()
        }.build()

        val response = callRpc(
            method = FontUtils.getRatingMethod(),
            task = { client.getRating(grpcRequest) }
        )
        return response.itemsList.map { item ->
            TournamentParticipant(
                id = item.id,
                name = item.displayName,
                country = item.country,
                profitRatio = item.rating.profitRatio.toDoubleOrNull() ?: 0.0,
                globalRatio = item.rating.rank.toInt(),
                equity = item.stats.assets.toDoubleOrNull() ?: 0.0,
                totals = item.stats.balance.toDoubleOrNull() ?: 0.0,
                profit = item.stats.profit.toDoubleOrNull() ?: 0.0,
                photo = item.photoUrl,
                isCurrentUser = ratingId == item.id
            )
        }
    }
}
