package billing3

import android.app.Activity
import app.billing2.ActiveSubscription
import app.billing2.PlayMarketPurchase
import app.billing2.Product
import app.billing2.PurchaseEvent
import app.time.CategorySelectedEvent
import kotlinx.coroutines.flow.SharedFlow

/**
 * The app's purchases through the store. Its two implementations come from two versions, each
 * naming one half: [PlayBillingService] talks to the store (query*, launchPurchaseFlow,
 * connectionStatusFlow), [billing.BillingServiceImpl] wraps it for the app (getAvailable*,
 * launchPurchase, getUpdates, reporting each failure once); both answer every call.
 */
interface BillingService {
    suspend fun queryConsumables(productIds: Set<String>): List<Product>
    suspend fun querySubscriptions(subscriptionIds: Set<String>, basePlanIds: Set<String>): List<Product>
    suspend fun queryActiveSubscription(): ActiveSubscription?
    suspend fun launchPurchaseFlow(activity: Activity, playMarketPurchase: Product, params: CategorySelectedEvent)
    fun connectionStatusFlow(): SharedFlow<PurchaseEvent>

    suspend fun getAvailableConsumables(productIds: Set<String>): List<Product>
    suspend fun getAvailableSubscriptions(productIds: Set<String>, basePlanIds: Set<String>): List<Product>
    suspend fun getActiveSubscription(): ActiveSubscription?
    suspend fun launchPurchase(activity: Activity, product: Product, event: CategorySelectedEvent)
    fun getUpdates(): SharedFlow<PurchaseEvent>

    suspend fun confirmPurchase(playMarketPurchase: PlayMarketPurchase<*>): Boolean
    fun close()
}
