/*
 * Reports a finished store purchase to the shop service over an authenticated gRPC channel.
 * reportItemBought packs the product id, purchase token and item type into a PurchaseInfo, marks
 * it as a Google Play purchase and sends it through traceAndRetryGRPC.
 */
package app.rpc2

import app.auth.flow.AuthRepository
import app.grpc.tracing.traceAndRetryGRPC
import app.grpc.auth.AuthExecutorInterceptor
import app.grpc.auth.ChannelHolder
import app.shop.CoroutineGameStub
import io.grpc.CallOptions
import app.shop.PurchaseInfo
import app.shop.TextStyler

class ItemBoughtClient(
    channelContainer: ChannelHolder,
    authenticator: AuthRepository
) {
    private val stub =
        CoroutineGameStub(channelContainer.channel, CallOptions.DEFAULT, 0).withCallCredentials(AuthExecutorInterceptor(authenticator))

    suspend fun reportItemBought(
        productId: String,
        purchaseToken: String,
        itemType: String
    ) = PurchaseInfo.newBuilder().apply {
        setProductId(productId)
        setPurchaseToken(purchaseToken)
        setItemType(itemType)
        // The market is always Google Play; no argument can change it.
        setMarketGooglePlay()
    }.build().let { purchase ->
        traceAndRetryGRPC(TextStyler.getItemBoughtMethod()) {
            stub.fetchItemBought(purchase as PurchaseInfo)
        }
    }
}
