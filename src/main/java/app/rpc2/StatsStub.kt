package app.rpc2

import achievements.ServiceStub
import api.AccountPage
import api.Expense
import api.ExpenseRecord
import api.ItemPage
import api.ExpenseFilter
import api.ExpenseQuery
import api.NavControllers
import api.OwnerIdFilter
import api.QueryRequest
import app.auth.flow.AuthRepository
import app.grpc.auth.ChannelHolder
import app.market.paging.Pagination
import app.grpc.tracing.traceAndRetryGRPC
import app.grpc.auth.AuthExecutorInterceptor
import io.grpc.CallOptions

/**
 * A stub for handling statistics-related operations, including fetching statistics, listing items, and creating records.
 *
 * @property stub The ServiceStub used for RPC calls.
 * @property authenticator The authentication repository for obtaining tokens and locale information.
 */
class StatsStub (channelContainer: ChannelHolder, private val authenticator: AuthRepository) {
    /**
     * Built once in init, so every call through this stub carries the same credential-bearing call
     * options.
     */
    private val stub: ServiceStub

    init {
        val channel = channelContainer.channel
        val base = CallOptions.DEFAULT
        // Call options carrying the authenticator's credentials
        val interceptor = AuthExecutorInterceptor(authenticator)

        stub = ServiceStub(channel, base.withCallCredentials(interceptor), 8)
    }

    /**
     * Fetches statistics for the owner.
     *
     * @return The result of the fetch operation.
     */
    suspend fun getStats(): AccountPage {
        // Stats are limited to one owner id: the current Firebase token.
        val filters = OwnerIdFilter.newBuilder()
            .apply { addOwnerIds(authenticator.getFirebaseToken()) }
            .build() as OwnerIdFilter

        val query = QueryRequest.newBuilder()
            .apply { setFilter(filters) }
            .build() as QueryRequest

        return traceAndRetryGRPC(NavControllers.getStatsMethod()) { stub.statsV2(query) }
    }

    /**
     * Lists items based on the provided filters.
     *
     * @param limit The maximum number of items to return.
     * @param categories The list of categories to filter by.
     * @return The result of the fetch operation.
     */
    suspend fun listItems(limit: Int, categories: ArrayList<String>): ItemPage {
            // Categories are added as given. An empty list adds none, so only the owner filter is
            // set.
            val filters = ExpenseFilter.newBuilder().apply {
                addOwnerIds(authenticator.getFirebaseToken())
                addAllCategories(categories)
            }

            // No cursor is set, so listItems always requests the first page of up to limit items.
            val pagination = Pagination.newBuilder().apply { setLimit(limit) }

            val query = ExpenseQuery.newBuilder()
                .apply {
                    setFilter(filters)
                    setPagination(pagination)
                }
                .build() as ExpenseQuery

            return traceAndRetryGRPC(NavControllers.getListMethod()) { stub.listV3(query) }
    }

    /**
     * Creates a new expense record.
     *
     * @param amount The amount of the expense.
     * @param category The category of the expense.
     * @param type The type of the expense.
     * @return The result of the create operation.
     */
    suspend fun createRecord(amount: Long, category: String, type: String): ExpenseRecord {
        // The amount is sent as its decimal string, for example 1250 becomes "1250". The type
        // argument is stored in the message field.
        val record = Expense.newBuilder()
            .apply {
                setOwnerId(authenticator.getFirebaseToken())
                setAmount(amount.toString())
                setCategory(category)
                setMessage(type)
            }
            .build()

        return traceAndRetryGRPC(NavControllers.getCreateMethod()) { stub.create(record as Expense) }
    }
}
