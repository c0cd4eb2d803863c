package app.grpc.auth

import app.auth.flow.AuthRepository
import java.util.concurrent.locks.ReentrantLock
import tq.f_2
import tq.i_2
import tq.j0_2
import tq.v1_2

abstract class AuthInterceptor(val authenticator: AuthRepository) : i_2 {
    final override fun a(
        method: v1_2,
        callOptions: f_2,
        next: j0_2
    ): j0_2 {
        // Each new call starts with retrying false, so it may be retried once.
        val clientCall: j0_2 = next.m(method, callOptions)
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
         * Shared by all instances, so only one refresh-and-retry runs at a time.
         */
        @JvmField
        val authLock = ReentrantLock()
    }
}
