package app.grpc.auth

import app.functions.SuspendTaskBody
import kotlin.concurrent.withLock
import tq.h0_2
import tq.j0_2
import tq.n1_2
import tq.o2_2
import tq.p2_2
import tq.s1_2

/**
 * Wraps the response listener so an UNAUTHENTICATED close can refresh credentials and replay the
 * call once.
 */
class AuthRetryListener(
    val listener: j0_2,
    val call: AuthRetryCall,
    val interceptor: AuthInterceptor,
    val headers: s1_2
) : h0_2(listener) {
    override fun n(status: p2_2, trailers: s1_2) {
        val authenticator = interceptor.authenticator
        // Only UNAUTHENTICATED is handled here; every other status goes to the wrapped listener
        // unchanged.
        if (status.a != o2_2.UNAUTHENTICATED) {
            super.n(status, trailers)
            return
        }
        // A call that is already a retry closes normally, so each original call is retried at most
        // once.
        if (call.retrying) {
            super.n(status, trailers)
            return
        }
        // The token is read before taking the lock so the check inside can tell whether another
        // call refreshed it meanwhile.
        val hash = authenticator.localPreferences.userToken()
        AuthInterceptor.authLock.withLock {
            // Refresh only if no other call changed the credentials while this one waited for the lock
            if (hash == authenticator.localPreferences.userToken()) {
                // If this step throws, the original UNAUTHENTICATED status is delivered and no
                // retry is made.
                try {
                    mv.g0_2.I(SuspendTaskBody(interceptor, null, 27))
                } catch (e: Exception) {
                    super.n(status, trailers)
                    return
                }
            }
            // The retry is a new call on the same channel with the same method and options, marked
            // retrying.
            val newCall: j0_2 =
                call.channel.m(call.method, call.callOptions)
            val method = call.method
            val callOptions = call.callOptions
            val channel = call.channel
            val retryCall: AuthRetryCall =
                AuthRetryCall(interceptor, newCall, method, callOptions, channel, true)
            // A non-empty extended credential takes precedence over the user token.
            val credentialMetadata =
                if (authenticator.premToken.length > 0) {
                    "x-extended-credentials" to authenticator.premToken
                } else {
                    "x-user-credentials" to authenticator.localPreferences.userToken()
                }
            val key = credentialMetadata.first
            val value = credentialMetadata.second
            headers.e(n1_2(key, s1_2.d), value)
            // The retry starts while the shared lock is still held.
            retryCall.y(listener, headers)
        }
    }
}
