package app.grpc.auth

import io.grpc.ClientCall
import io.grpc.ForwardingClientCallListener
import io.grpc.MethodDescriptor
import java.util.Objects
import timber.log.Timber

/**
 * The response side of LoggingCall: logs each reply of the method with the same tag as the
 * requests, then hands it on unchanged.
 */
class LoggingListener<ReqT, RespT>(
    val interceptor: LoggingInterceptorOther,
    delegate: ClientCall.Listener<RespT>,
    val method: MethodDescriptor<ReqT, RespT>
) : ForwardingClientCallListener.SimpleForwardingClientCallListener<RespT>(delegate) {
    override fun onMessage(message: RespT) {
        Timber.tag("LoggingInterceptorOther").d("%s %s", method.fullMethodName, Objects.toString(message))
        super.onMessage(message)
    }
}
