/*
 * Lists in-app products as PlayMarketConsumable values and consumes purchases by token, both
 * through the inherited BillingClient. Details come from fetchProductDetails with the INAPP type,
 * and each product is reduced to one one-time offer. Consumption reports only whether the response
 * code was OK.
 */
package app.billing

import app.billing2.PlayMarketConsumable
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.consumePurchase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BillingDataSource(
    billingClient: BillingClient,
) : BillingClientWrapper(billingClient) {

    suspend fun queryProductDetails(skuList: Set<String>): List<PlayMarketConsumable> {
        // An empty set returns at once, so no query is sent.
        if(skuList.isEmpty())
            return emptyList()

        return fetchProductDetails(BillingClient.ProductType.INAPP, skuList).mapNotNull { pd ->
            pd.run {
                (this.oneTimePurchaseOfferDetails ?: this.oneTimePurchaseOfferDetailsList?.firstOrNull() ?: return@mapNotNull null).run {
                    PlayMarketConsumable(
                        id = pd.productId,
                        formattedPrice = this.formattedPrice,
                        price = this.priceAmountMicros / 1000000.0,
                        currency = this.priceCurrencyCode,
                        payload = pd,
                        tag = this.offerToken.let { if(it.isNullOrEmpty()) null else it }
                    )
                }
            }
        }
    }

    suspend fun consumePurchase(purchaseToken: String): Boolean {
        val consumeParams = ConsumeParams.newBuilder()
            .setPurchaseToken(purchaseToken)
            .build()
        // Any response code other than OK yields false, and the result's debug message is
        // discarded.
        return withContext(Dispatchers.IO) {
            billingClient.consumePurchase(consumeParams).billingResult
        }.responseCode == BillingClient.BillingResponseCode.OK
    }

}
