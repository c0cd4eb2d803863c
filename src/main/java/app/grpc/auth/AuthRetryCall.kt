package app.grpc.auth

import tq.f0_2
import tq.f_2
import tq.j0_2
import tq.s1_2
import tq.v1_2

/**
 * Every start installs an AuthRetryListener; retrying is true only for calls created by that
 * listener, which never retry again.
 */
class AuthRetryCall(
    val interceptor: AuthInterceptor,
    delegate: j0_2,
    val method: v1_2,
    val callOptions: f_2,
    val channel: j0_2,
    val retrying: Boolean
) : f0_2(delegate) {
    override fun y(responseListener: j0_2, headers: s1_2) {
        super.y(
            AuthRetryListener(
                listener = responseListener,
                call = this,
                interceptor = interceptor,
                headers = headers
            ), headers
        )
    }
}
