package billing3

import app.billing2.PlayMarketConsumablePurchase
import app.billing2.PlayMarketSubscriptionPurchase
import app.billing2.PurchaseEvent
import app.billing2.PurchaseFailure
import app.billing2.PurchaseSuccess
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.Purchase.PurchaseState
import com.android.billingclient.api.PurchasesUpdatedListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import model.ProductType

/**
 * The store's purchase updates as the app's purchase events: a new purchase becomes a
 * [PurchaseSuccess] wrapped by its product's type (registered by the service, else a renewing
 * purchase counts as a subscription), a cancelled or failed flow a [PurchaseFailure]. Already
 * acknowledged and pending purchases are only logged.
 */
internal class PurchaseUpdatesListener(
    private val events: MutableSharedFlow<PurchaseEvent>,
    private val scope: CoroutineScope,
    private val log: (String) -> Unit,
    private val typeOf: (String) -> ProductType?,
) : PurchasesUpdatedListener {

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        if (billingResult.responseCode != BillingResponseCode.OK) {
            emit(PurchaseFailure(billingResult.responseCode, billingResult.debugMessage))
            return
        }
        for (purchase in purchases.orEmpty()) {
            log("Handle purchase: ${purchase.purchaseState} - ${purchase.products.joinToString()}")
            if (purchase.purchaseState != PurchaseState.PURCHASED || purchase.isAcknowledged) continue
            val type = purchase.products.firstNotNullOfOrNull(typeOf)
                ?: if (purchase.isAutoRenewing) ProductType.Subscription else ProductType.Consumable
            emit(
                PurchaseSuccess(
                    when (type) {
                        ProductType.Subscription -> PlayMarketSubscriptionPurchase(purchase)
                        ProductType.Consumable -> PlayMarketConsumablePurchase(purchase)
                    }
                )
            )
        }
    }

    private fun emit(event: PurchaseEvent) {
        scope.launch { events.emit(event) }
    }
}
