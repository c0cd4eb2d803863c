/*
 * On an UNAUTHENTICATED close, refreshes the tokens and starts the same method again on the same
 * channel with fresh credentials, reusing the caller's listener and headers. The retry is an
 * AuthRetryCall with retrying set, so a second UNAUTHENTICATED close reaches the caller instead of
 * looping. When a retry is started, the caller never receives the first failure. Any other status
 * passes straight through.
 */
package app.grpc.auth

import kotlin.concurrent.withLock
import io.grpc.ClientCall
import io.grpc.ForwardingClientCallListener
import io.grpc.Metadata
import io.grpc.Status
import kotlinx.coroutines.runBlocking

class AuthRetryListener<ReqT, RespT>(
    val listener: ClientCall.Listener<RespT>,
    val call: AuthRetryCall<ReqT, RespT>,
    val interceptor: AuthInterceptor,
    val headers: Metadata
) : ForwardingClientCallListener.SimpleForwardingClientCallListener<RespT>(listener) {
    override fun onClose(status: Status, trailers: Metadata) {
        val authenticator = interceptor.authenticator
        if (status.code != Status.Code.UNAUTHENTICATED) {
            super.onClose(status, trailers)
            return
        }
        // A call that is itself a retry passes its failure on, which caps retries at one.
        if (call.retrying) {
            super.onClose(status, trailers)
            return
        }
        // The token read before locking tells a waiting call whether another call already
        // refreshed it. runBlocking keeps the lock held until refreshTokens returns, so other
        // failing calls queue behind it.
        val hash = authenticator.localPreferences.getAuthToken()
        AuthInterceptor.authLock.withLock {
            // Refresh only if no other call changed the credentials while this one waited for the lock
            if (hash == authenticator.localPreferences.getAuthToken()) {
                try {
                    runBlocking { authenticator.refreshTokens() }
                } catch (e: Exception) {
                    // When the refresh throws, the original UNAUTHENTICATED status goes to the
                    // caller and no retry is made.
                    super.onClose(status, trailers)
                    return
                }
            }
            val newCall: ClientCall<ReqT, RespT> =
                call.channel.newCall(call.method, call.callOptions)
            val method = call.method
            val callOptions = call.callOptions
            val channel = call.channel
            val retryCall: AuthRetryCall<ReqT, RespT> =
                AuthRetryCall(interceptor, newCall, method, callOptions, channel, true)
            val credentialMetadata =
                if (authenticator.getPremToken().length > 0) {
                    "x-extended-credentials" to authenticator.getPremToken()
                } else {
                    "x-user-credentials" to authenticator.localPreferences.getAuthToken()
                }
            val key = credentialMetadata.first
            val value = credentialMetadata.second
            headers.put(Metadata.Key.of(key, Metadata.ASCII_STRING_MARSHALLER), value)
            retryCall.start(listener, headers)
            // The retry replays what the caller asked of the first call: its requests, message and half-close.
            if (call.requested > 0) retryCall.request(call.requested)
            call.message?.let { retryCall.sendMessage(it) }
            if (call.halfClosed) retryCall.halfClose()
        }
    }
}
