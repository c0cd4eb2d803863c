/*
 * Wraps a single BillingClient behind suspend functions for querying products, launching purchases
 * and confirming them. Every store call first runs ensureConnected, which serialises connection
 * attempts under a mutex and hands the actual connect to ConnectionWaiter. Product IDs are
 * recorded with their type in a shared map. The purchase listener reads that map to classify
 * incoming purchases, so an ID must be registered before its purchase update arrives. Failures to
 * start a purchase flow, and the listener's events, reach callers through one shared flow. Once
 * close runs, the instance cannot be reused.
 */
package billing3

import android.app.Activity
import android.content.Context
import app.billing.BillingDataSource
import app.billing.GooglePlayBillingClient
import app.challenges.ServiceLogCallback
import app.billing2.PlayMarketPurchase
import app.billing2.PurchaseEvent
import app.time.CategorySelectedEvent
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.PendingPurchasesParams
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withTimeout
import app.billing2.ActiveSubscription
import app.billing2.PlayMarketConsumable
import app.billing2.PlayMarketConsumablePurchase
import app.billing2.PlayMarketSubscriptionPurchase
import app.billing2.Product
import model.ProductType
import app.billing2.PurchaseFailure
import app.billing2.Subscription
import ua.torbenia.billing.library.BillingUnavailableException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean

internal class PlayBillingService(
    context: Context,
    coroutineScope: CoroutineScope,

    private val log: ServiceLogCallback,
) : BillingService {
    /**
     * No replay and no buffer. emit returns at once and the event is lost when nobody is
     * collecting. With collectors present, emit suspends until each one has received the event.
     */
    private val statusFlow: MutableSharedFlow<PurchaseEvent> =
        MutableSharedFlow()
    /**
     * Product ID to type, read by PurchaseUpdatesListener through productTypes::get. Entries are
     * never removed, and re-registering an ID overwrites its type.
     */
    private val productTypes = ConcurrentHashMap<String, ProductType>()
    private val client: BillingClient = BillingClient
        .newBuilder(context.applicationContext)
        .setListener(
            PurchaseUpdatesListener(
                statusFlow,
                coroutineScope,
                log,
                productTypes::get,
            ),
        )
        .enablePendingPurchases(
            PendingPurchasesParams
                .newBuilder()
                .enableOneTimeProducts()
                .build(),
        )
        .enableAutoServiceReconnection()
        .build()
    /**
     * Serialises ensureConnected so that only one coroutine at a time starts a connection. This
     * keeps ConnectionWaiter's single-pending-caller check from failing under concurrent queries.
     */
    private val scope = Mutex()
    /**
     * One-way flag: it goes from false to true only, in close.
     */
    private val closed = AtomicBoolean(false)
    private val connectionWaiter = ConnectionWaiter(log)

    // Per-product-type helpers over the client; connecting stays in this class.
    private val dataSource = GooglePlayBillingClient(client)
    private val productDataSource = BillingDataSource(client)


    override suspend fun queryConsumables(
        productIds: Set<String>,
    ): List<Product> {
        ensureConnected()
        log("Request available consumables: ${productIds.joinToString()}")
        // Registered before the query runs, so the types are recorded even if the query then
        // throws.
        registerProductType(productIds, ProductType.Consumable)
        return productDataSource.queryProductDetails(productIds)
    }


    override suspend fun querySubscriptions(
        subscriptionIds: Set<String>,
        basePlanIds: Set<String>,
    ): List<Product> {
        ensureConnected()
        log(
            "Request available subscriptions: " +
                "${subscriptionIds.joinToString()} / ${basePlanIds.joinToString()}",
        )
        // Subscription IDs and base-plan IDs share one map. For example, {"s1"} and {"p1"}
        // register both "s1" and "p1" as Subscription.
        registerProductType(
            subscriptionIds + basePlanIds,
            ProductType.Subscription,
        )
        return dataSource.queryProductDetails(subscriptionIds, basePlanIds)
    }

    override fun close() {
        // compareAndSet lets only the first close do the work; later calls do nothing. failPending
        // wakes a caller suspended in connectAndAwait with code -1, because endConnection alone
        // would not resume it.
        if (closed.compareAndSet(false, true)) {
            log("Billing client is being closed")
            client.endConnection()
            connectionWaiter.failPending(
                BillingUnavailableException(
                    -1,
                    "BillingService was closed while connecting",
                ),
            )
        }
    }

    private suspend fun ensureConnected() {
        // Fails fast without taking the lock. The second check inside the lock catches a close
        // that happened while this caller waited for the mutex.
        check(!closed.get()) {
            "BillingService is closed; create a new instance instead of reusing it"
        }
        scope.lock()
        try {
            check(!closed.get()) {
                "BillingService is closed; create a new instance instead of reusing it"
            }
            if (client.connectionState == BillingClient.ConnectionState.CONNECTED) return
            // Give a connection attempt already under way up to 5 s to finish.
            val isConnecting = { client.connectionState == BillingClient.ConnectionState.CONNECTING }
            // Polls every 100 ms. If the state is still CONNECTING after 5000 ms, which is about
            // 50 polls, withTimeout throws TimeoutCancellationException out of this method, and
            // the finally block still releases the mutex.
            if (isConnecting()) {
                withTimeout(5000L) {
                    while (isConnecting()) delay(100L)
                }
            }
            // Reached if the earlier attempt ended in a state other than CONNECTED; a fresh
            // connection is then started.
            if (client.connectionState == BillingClient.ConnectionState.CONNECTED) return
            // Suspends until setup finishes. A non-OK response surfaces here as
            // BillingUnavailableException, and so does a close during the wait.
            connectionWaiter.connectAndAwait(client::startConnection)
        } finally {
            // Unlocking in finally means a timeout, a cancellation or a failed connect cannot
            // leave later callers blocked on the mutex.
            scope.unlock()
        }
    }


    override suspend fun queryActiveSubscription(): ActiveSubscription? {
        ensureConnected()
        // The log runs for a null result too; only a non-null subscription gets its product ID
        // registered.
        return dataSource.queryActiveSubscription()
            .also { log("Request active subscription: $it") }
            ?.also { activeSubscription ->
                registerProductType(
                    productIds = listOf(activeSubscription.productId),
                    type = ProductType.Subscription,
                )
            }
    }

    override suspend fun launchPurchaseFlow(
        activity: Activity,
        playMarketPurchase: Product,
        params: CategorySelectedEvent,
    ) {
        ensureConnected()
        log("Purchase: $playMarketPurchase")
        // Subscriptions go through dataSource with offerTag, and consumables go through
        // productDataSource with tag. Each branch registers its ID before launching, so the
        // listener can classify the resulting purchase.
        val result = when (playMarketPurchase) {
            is Subscription -> {
                registerProductType(
                    productIds = listOf(playMarketPurchase.id),
                    type = ProductType.Subscription,
                )
                dataSource.launchBillingFlow2(
                    activity = activity,
                    productDetails = playMarketPurchase.payload,
                    offerToken = playMarketPurchase.offerTag,
                    accountIds = params,
                )
            }

            is PlayMarketConsumable -> {
                registerProductType(
                    productIds = listOf(playMarketPurchase.id),
                    type = ProductType.Consumable,
                )
                productDataSource.launchBillingFlow2(
                    activity = activity,
                    productDetails = playMarketPurchase.payload,
                    offerToken = playMarketPurchase.tag,
                    accountIds = params,
                )
            }

            else -> throw IllegalArgumentException("Unsupported playMarket type: $playMarketPurchase")
        }
        // Only a failure to start the flow is reported here. The outcome of a purchase that did
        // start arrives later through the client's listener.
        if (result.responseCode == BillingResponseCode.OK) {
            return
        }

        log("Purchase flow failed to start: [${result.responseCode}] ${result.debugMessage}")
        statusFlow.emit(
            PurchaseFailure(result.responseCode, result.debugMessage),
        )
    }

    private fun registerProductType(
        productIds: Iterable<String>,
        type: ProductType,
    ) {
        productIds.forEach { productTypes.put(it, type) }
    }

    override suspend fun confirmPurchase(playMarketPurchase: PlayMarketPurchase<*>): Boolean {
        ensureConnected()
        log("Confirm purchase: $playMarketPurchase")
        // An already acknowledged subscription returns true without a store call, because ||
        // short-circuits.
        val isSuccessful = when (playMarketPurchase) {
            is PlayMarketSubscriptionPurchase ->
                playMarketPurchase.value.isAcknowledged ||
                    dataSource.acknowledgePurchase(playMarketPurchase.purchaseToken)

            is PlayMarketConsumablePurchase -> {
                // Consumables are consumed every time, with no isAcknowledged shortcut.
                productDataSource.consumePurchase(
                    purchaseToken = playMarketPurchase.purchaseToken,
                )
            }

            else -> throw IllegalArgumentException(
                "Unsupported playMarketPurchase: $playMarketPurchase",
            )
        }
        log("Confirm purchase result: $isSuccessful")
        return isSuccessful
    }

    /**
     * Read-only view, so collectors cannot emit into the flow.
     */
    override fun connectionStatusFlow(): SharedFlow<PurchaseEvent> =
        statusFlow.asSharedFlow()

    // The app-level calls are the store-level ones here; BillingServiceImpl adds error reporting.
    override suspend fun getAvailableConsumables(productIds: Set<String>) = queryConsumables(productIds)
    override suspend fun getAvailableSubscriptions(productIds: Set<String>, basePlanIds: Set<String>) = querySubscriptions(productIds, basePlanIds)
    override suspend fun getActiveSubscription() = queryActiveSubscription()
    override suspend fun launchPurchase(activity: Activity, product: Product, event: CategorySelectedEvent) = launchPurchaseFlow(activity, product, event)
    override fun getUpdates() = connectionStatusFlow()
}
