package app.rpc2

import app.auth.flow.AuthRepository
import app.grpc.auth.AuthExecutorInterceptor
import app.grpc.auth.ChannelHolder
import app.ledger.DispatchRunner
import app.ledger.FilteredPageRequest
import app.ledger.SearchRequest
import app.ledger.TokenMessage
import app.ledger.TransactionScope
import app.ledger.TransferMessage
import app.market.paging.Pagination
import app.shop.CoroutineGameStub
import app.ledger.ListResponse as StatisticsResponse
import app.ledger.OrderListResponse as SearchResponse
import io.grpc.CallOptions
import java.util.ArrayList
import app.grpc.tracing.traceAndRetryGRPC

/**
 * The type Stats service.
 *
 * @property authenticator The authenticator.
 */
class StatsService(
    channelContainer: ChannelHolder,
    private val authenticator: AuthRepository
) {
    /**
     * Built once per service, so every call through this stub carries credentials supplied by the
     * authenticator.
     */
    val stub = CoroutineGameStub(channelContainer.channel, CallOptions.DEFAULT, 0).withCallCredentials(AuthExecutorInterceptor(authenticator))

    /**
     * Gets the statistics.
     *
     * @param userId The user ID.
     * @return The statistics.
     */
    suspend fun getStats(userId: String): StatisticsResponse {
        // Fetched on each call, so the request carries the token current at call time rather than
        // one cached at construction.
        val idToken = authenticator.getFirebaseToken()

        // Left as a builder; setFilter accepts it and builds the nested message when the outer
        // request is built.
        val tokenMessage = TokenMessage.newBuilder()
            .setToken(idToken)
            .setUserId(userId)

        val request = SearchRequest.newBuilder()
            .apply { setFilter(tokenMessage) }
            .build()

        return traceAndRetryGRPC(DispatchRunner.getStatsMethod()) {
            stub.fetchStats(request)
        }
    }

    /**
     * Gets the list.
     *
     * @param domain     The domain.
     * @param pageSize   The page size.
     * @param pathFilter The filter.
     * @return The list.
     */
    suspend fun getList(domain: String, pageSize: Int, pathFilter: ArrayList<String>): SearchResponse {
        val idToken = authenticator.getFirebaseToken()

        // The token itself is the single owner id. An empty pathFilter adds no categories.
        val scope = TransactionScope.newBuilder()
            .apply {
                addAllOwnerIds(listOf(idToken))
                addDomains(domain)
                addAllCategories(pathFilter)
            }
            .build() as TransactionScope

        // Only a limit is set and no cursor, so this always asks for the first pageSize items.
        val pagination =
            Pagination.newBuilder().apply { setLimit(pageSize) }.build()

        val request = FilteredPageRequest.newBuilder()
            .apply {
                setFilter(scope)
                setPagination(pagination as Pagination)
            }
            .build() as FilteredPageRequest

        return traceAndRetryGRPC(DispatchRunner.getListMethod()) {
            stub.listSchedules(request)
        }
    }

    /**
     * Creates the transfer.
     *
     * @param ammount The ammount.
     * @param payload The message.
     * @param domain  The domain.
     */
    suspend fun create(ammount: Double, payload: String, domain: String) {
        val idToken = authenticator.getFirebaseToken()

        // Amount is sent as Double.toString text, for example 5.0 becomes "5.0" and 10000000.0
        // becomes "1.0E7".
        val request = TransferMessage.newBuilder()
            .apply {
                setAmount(ammount.toString())
                setUsdCurrency()
                setOwnerId(idToken)
                setDomain(domain)
                setMessage(payload)
                setBonusCategory()
            }
            .build()

        // The response is dropped; the call matters only for its effect.
        traceAndRetryGRPC(DispatchRunner.getCreateMethod()) {
            stub.createAccount(request as TransferMessage)
        }
    }
}
