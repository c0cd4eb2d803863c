/*
 * Forwards a gRPC call and logs each outgoing message with the method's full name through Timber.
 * It wraps the response listener in a LoggingListener built with the same interceptor and method.
 */
package app.grpc.auth

import io.grpc.ClientCall
import io.grpc.ForwardingClientCall
import io.grpc.Metadata
import io.grpc.MethodDescriptor
import java.util.Objects
import timber.log.Timber

class LoggingCall<ReqT, RespT>(
    val interceptor: LoggingInterceptorOther,
    delegate: ClientCall<ReqT, RespT>,
    val method: MethodDescriptor<ReqT, RespT>
) : ForwardingClientCall.SimpleForwardingClientCall<ReqT, RespT>(delegate) {
    override fun sendMessage(message: ReqT) {
        Timber.tag("LoggingInterceptorOther").d("%s %s", method.fullMethodName, Objects.toString(message))
        super.sendMessage(message)
    }

    override fun start(responseListener: ClientCall.Listener<RespT>, headers: Metadata) {
        super.start(
            LoggingListener(
                interceptor,
                responseListener,
                method
            ), headers
        )
    }
}
