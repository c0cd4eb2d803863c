/*
 * Wraps a Play billing delegate so that each query, purchase and confirmation failure is reported
 * once per distinct message and then rethrown to the caller. Connection status events from the
 * delegate are relayed into a private shared flow, which callers observe through getUpdates. A
 * failed purchase launch also pushes a PurchaseFailure into that same flow. The raw store calls
 * near the end pass through to the delegate without reporting. Forwarding starts at construction
 * in the supplied scope and lasts as long as that scope.
 */
package billing

import android.app.Activity
import app.billing2.ActiveSubscription
import app.billing2.Product
import app.billing2.PurchaseEvent
import app.billing2.PurchaseFailure
import app.selvovo.com.utils.billing.BillingLibraryException
import app.billing2.PlayMarketPurchase
import app.time.CategorySelectedEvent
import billing2.Logger2
import billing3.BillingService
import billing3.PlayBillingService
import com.android.billingclient.api.BillingClient
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ua.torbenia.billing.library.BillingUnavailableException

internal class BillingServiceImpl(
    private val delegate: PlayBillingService,
    private val logger: Logger2,
    scope: CoroutineScope
) : BillingService {

    /**
     * No replay, so late subscribers miss earlier events. The 16-slot buffer absorbs bursts, and
     * once it is full, emit suspends the forwarding collector until slow subscribers catch up.
     */
    private val events = MutableSharedFlow<PurchaseEvent>(
        0,
        16,
        BufferOverflow.SUSPEND
    )
    /**
     * Read-only view returned by getUpdates, so outside code can collect but cannot emit.
     */
    private val updates = events.asSharedFlow()
    /**
     * Concurrent set of already reported messages; its atomic add lets reportError decide first
     * versus repeat without locking.
     */
    private val reportedErrors = ConcurrentHashMap.newKeySet<String>()

    init {
        // Forward the delegate's events to this service's own flow
        delegate.connectionStatusFlow()
            .onEach(events::emit)
            .launchIn(scope)
    }

    override suspend fun getAvailableConsumables(productIds: Set<String>): List<Product> {
        return try {
            delegate.queryConsumables(productIds)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            reportError("getAvailableConsumables", e)
            throw e
        }
    }

    override suspend fun getActiveSubscription(): ActiveSubscription? {
        return try {
            delegate.queryActiveSubscription()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            reportError("getActiveSubscription", e)
            throw e
        }
    }

    override suspend fun getAvailableSubscriptions(
        productIds: Set<String>,
        basePlanIds: Set<String>
    ): List<Product> {
        return try {
            delegate.querySubscriptions(productIds, basePlanIds)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            reportError("getAvailableSubscriptions", e)
            throw e
        }
    }

    override suspend fun launchPurchase(
        activity: Activity,
        product: Product,
        event: CategorySelectedEvent
    ) {
        try {
            delegate.launchPurchaseFlow(activity, product, event)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            reportError("purchase", e)
            // Only BillingUnavailableException carries a store response code; anything else, e.g.
            // an IllegalStateException, maps to ERROR.
            val code = (e as? BillingUnavailableException)?.responseCode
                ?: BillingClient.BillingResponseCode.ERROR
            // A throwable without a message falls back to its class simple name, e.g.
            // "IllegalStateException".
            val message = e.message ?: e::class.java.simpleName
            // tryEmit never suspends: with no subscribers the failure is discarded because nothing
            // is replayed, and with a full buffer it returns false and the event is lost; the
            // exception is rethrown either way.
            events.tryEmit(PurchaseFailure(code, message))
            throw e
        }
    }

    override suspend fun confirmPurchase(event: PlayMarketPurchase<*>): Boolean {
        return try {
            delegate.confirmPurchase(event)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            reportError("confirmPurchase", e)
            throw e
        }
    }

    override fun close() {
        // Only the delegate is closed; the forwarding collector from init keeps running until the
        // scope is cancelled.
        delegate.close()
    }

    override fun getUpdates(): SharedFlow<PurchaseEvent> {
        return updates
    }

    // The store-level calls go straight to the store.
    override suspend fun queryConsumables(productIds: Set<String>) = delegate.queryConsumables(productIds)
    /**
     * These overrides skip reportError and never emit PurchaseFailure, so their failures reach the
     * caller unlogged.
     */
    override suspend fun querySubscriptions(subscriptionIds: Set<String>, basePlanIds: Set<String>) = delegate.querySubscriptions(subscriptionIds, basePlanIds)
    override suspend fun queryActiveSubscription() = delegate.queryActiveSubscription()
    override suspend fun launchPurchaseFlow(activity: Activity, playMarketPurchase: Product, params: CategorySelectedEvent) = delegate.launchPurchaseFlow(activity, playMarketPurchase, params)
    override fun connectionStatusFlow() = delegate.connectionStatusFlow()

    // Records each distinct error once; repeats are only logged
    fun reportError(operation: String, throwable: Throwable) {
        val error = BillingLibraryException(operation, throwable)
        // Deduplication keys on the wrapper's message; add returns true only the first time a
        // message is seen, even when calls race.
        val isFirstReport = reportedErrors.add(error.message ?: "")
        if (isFirstReport) {
            logger.recordException2(error)
        } else {
            logger.logException(LOG_TAG, throwable)
        }
    }

    private companion object {
        private const val LOG_TAG = "BillingService"
    }
}
