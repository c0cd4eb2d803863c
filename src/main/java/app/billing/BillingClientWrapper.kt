/*
 * Wraps a shared BillingClient for two Play Billing requests. One turns a set of product ids of
 * one type into a product-details query, run on the IO dispatcher. The other launches a purchase
 * flow from an activity for one product, with an optional offer token and the account and profile
 * ids carried by a CategorySelectedEvent. BillingDataSource uses the query for in-app products.
 */
package app.billing

import android.app.Activity
import app.time.CategorySelectedEvent
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.queryProductDetails
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

abstract class BillingClientWrapper(val billingClient: BillingClient) {

    /**
     * Every id gets the same product type, so products of different types need separate calls. The
     * response code is not checked: a null details list becomes an empty list.
     */
    suspend fun fetchProductDetails(productType: String, productIds: Set<String>): List<ProductDetails> {
        val productList = productIds.map {
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId(it)
                .setProductType(productType)
                .build()
        }
        val params = QueryProductDetailsParams.newBuilder().setProductList(productList).build()
        // The suspend query runs on Dispatchers.IO, not on the caller's dispatcher.
        return withContext(Dispatchers.IO) {
            billingClient.queryProductDetails(params)
        }.productDetailsList.orEmpty()
    }

    fun launchBillingFlow2(
        activity: Activity,
        productDetails: ProductDetails,
        offerToken: String?,
        accountIds: CategorySelectedEvent
    ): BillingResult {
        // Despite its name, this is the BillingFlowParams builder. Only the account and profile
        // ids are set here; the product list is added in the final build call.
        val productMetadataList = BillingFlowParams.newBuilder()
            .setObfuscatedAccountId(accountIds.obfuscatedAccountId)
            .setObfuscatedProfileId(accountIds.obfuscatedProfileId)
        val flowParams = BillingFlowParams.ProductDetailsParams.newBuilder()
            .setProductDetails(productDetails)
            .run { if (offerToken != null) setOfferToken(offerToken) else this }
        // Exactly one ProductDetailsParams is sent. The returned BillingResult reflects the launch
        // of the flow, not the purchase outcome.
        return billingClient.launchBillingFlow(activity, productMetadataList.setProductDetailsParamsList(listOf(flowParams.build())).build())
    }
}
