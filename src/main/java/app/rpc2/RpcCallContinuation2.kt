package app.rpc2

import achievements.ServiceStub
import app.auction.proto.ItemSearchRequest
import app.dispatch.AppGateway

// Suspend block that sends the request through the gateway's stub: variants 0 and 1 use listLight, any other uses listV11.
class RpcCallContinuation2(
    val client: AppGateway,
    val request: ItemSearchRequest?,
    val variant: Int,
) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        // The cast throws ClassCastException if the gateway's secondary is not a ServiceStub.
        val stub = client.secondary as ServiceStub
        return when (variant) {
            // request!! throws NullPointerException on a null request in every variant.
            0, 1 -> stub.listLight(request!!)
            else -> stub.listV11(request!!)
        }
    }
}
