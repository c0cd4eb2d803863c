package app.rpc2

import app.auth.flow.AuthRepository
import app.grpc.tracing.traceAndRetryGRPC as executeCall
import app.grpc.auth.AuthExecutorInterceptor
import app.grpc.auth.ChannelHolder
import app.shop.CoroutineGameStub
import app.shop.PurchaseInfo
import app.shop.TextStyler

internal class ItemBoughtClient(
    channelContainer: ChannelHolder,
    authenticator: AuthRepository
) {
    /**
     * Every call on this stub carries credentials from the authenticator.
     */
    private val stub =
        CoroutineGameStub(channelContainer.channel).withCallCredentials(AuthExecutorInterceptor(authenticator))

    suspend fun reportItemBought(
        productId: String,
        purchaseToken: String,
        itemType: String
    ) = PurchaseInfo.newBuilder().apply {
        this.productId = productId
        this.purchaseToken = purchaseToken
        this.itemType = itemType
        // The market is always Google Play, so reports from other stores cannot be distinguished.
        this.market = PurchaseInfo.Market.GOOGLE_PLAY
    }.build().let { purchase ->
        executeCall(TextStyler.itemBoughtMethod) {
            stub.itemBought(purchase)
        }
    }
}
