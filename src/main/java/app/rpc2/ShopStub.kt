package app.rpc2

import app.auth.flow.AuthRepository
import app.grpc.auth.ChannelHolder
import app.shop.CoroutineGameStub
import app.shop.GeometryUtil
import app.shop.OwnerIdPayload
import app.shop.OwnerIdReply
import app.grpc.tracing.traceAndRetryGRPC as executeRpc
import com.mbridge.msdk.video.signal.communication.b_2
import io.grpc.CallOptions

class ShopStub(
    channelContainer: ChannelHolder,
    val authenticator: AuthRepository,
) {
    // Default call options carrying the authenticator's call credentials
    val stub = CoroutineGameStub(channelContainer.channel, b_2.x(b_2.v(
        CallOptions.DEFAULT, "callOptions", CallOptions.DEFAULT, "callOptions", authenticator).let { credentials ->
            CallOptions.b(CallOptions.DEFAULT).apply { c = credentials }
        },channelContainer.channel, "channel", "callOptions" ), 2)

    suspend fun buyItem(
        itemId: String,
    ) {
        val request = OwnerIdPayload.newBuilder().apply {
            setOwnerId(authenticator.getFirebaseToken())
            setId(itemId)
        }.build()
        executeRpc(GeometryUtil.getBuyMethod()) { stub.Buy(request) }
    }

    suspend fun listItems(): Any? {
        val request = OwnerIdReply.newBuilder().setOwnerId(authenticator.getFirebaseToken()).build()
        return executeRpc(GeometryUtil.getListMethod()) { stub.List(request) }
    }
}
