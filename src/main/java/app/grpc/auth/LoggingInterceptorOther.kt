/*
 * Client interceptor that wraps each new call from the next channel in a LoggingCall, passing
 * itself and the method descriptor so sent messages get logged.
 */
package app.grpc.auth

import io.grpc.CallOptions
import io.grpc.Channel
import io.grpc.ClientCall
import io.grpc.ClientInterceptor
import io.grpc.MethodDescriptor

class LoggingInterceptorOther : ClientInterceptor {
    override fun <ReqT, RespT> interceptCall(
        method: MethodDescriptor<ReqT, RespT>,
        callOptions: CallOptions,
        next: Channel
    ): ClientCall<ReqT, RespT> {
        val clientCall: ClientCall<ReqT, RespT> = next.newCall(method, callOptions)
        return LoggingCall(this, clientCall, method)
    }
}
