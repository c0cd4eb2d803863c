/*
 * Wraps every outgoing gRPC call in an AuthRetryCall marked as not retrying, so it can be started
 * once more after an UNAUTHENTICATED close. The shared authLock serialises token refreshes across
 * all calls.
 */
package app.grpc.auth

import app.auth.flow.AuthRepository
import java.util.concurrent.locks.ReentrantLock
import io.grpc.CallOptions
import io.grpc.Channel
import io.grpc.ClientCall
import io.grpc.ClientInterceptor
import io.grpc.MethodDescriptor

abstract class AuthInterceptor(val authenticator: AuthRepository) : ClientInterceptor {
    final override fun <ReqT, RespT> interceptCall(
        method: MethodDescriptor<ReqT, RespT>,
        callOptions: CallOptions,
        next: Channel
    ): ClientCall<ReqT, RespT> {
        val clientCall: ClientCall<ReqT, RespT> = next.newCall(method, callOptions)
        return AuthRetryCall(
            this,
            clientCall,
            method,
            callOptions,
            next,
            false
        )
    }

    companion object {
        /**
         * JvmField exposes the lock to Java as a plain static field.
         */
        @JvmField
        val authLock = ReentrantLock()
    }
}
