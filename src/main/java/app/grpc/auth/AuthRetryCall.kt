/*
 * Forwards a gRPC call while recording how many messages were requested, the message sent and
 * whether the call was half-closed, so AuthRetryListener can replay these on a fresh call. start
 * wraps the caller's listener in an AuthRetryListener, which turns an UNAUTHENTICATED close into a
 * retry.
 */
package app.grpc.auth

import io.grpc.CallOptions
import io.grpc.Channel
import io.grpc.ClientCall
import io.grpc.ForwardingClientCall
import io.grpc.Metadata
import io.grpc.MethodDescriptor

class AuthRetryCall<ReqT, RespT>(
    val interceptor: AuthInterceptor,
    delegate: ClientCall<ReqT, RespT>,
    val method: MethodDescriptor<ReqT, RespT>,
    val callOptions: CallOptions,
    val channel: Channel,
    val retrying: Boolean
) : ForwardingClientCall.SimpleForwardingClientCall<ReqT, RespT>(delegate) {
    // What the caller asked of this call, so that a retry can replay it.
    var requested = 0
    /**
     * Only the most recent message is kept, and a retry resends that one.
     */
    var message: ReqT? = null
    var halfClosed = false

    override fun request(numMessages: Int) {
        requested += numMessages
        super.request(numMessages)
    }

    override fun sendMessage(message: ReqT) {
        this.message = message
        super.sendMessage(message)
    }

    override fun halfClose() {
        halfClosed = true
        super.halfClose()
    }

    override fun start(responseListener: ClientCall.Listener<RespT>, headers: Metadata) {
        super.start(
            AuthRetryListener(
                listener = responseListener,
                call = this,
                interceptor = interceptor,
                headers = headers
            ), headers
        )
    }
}
