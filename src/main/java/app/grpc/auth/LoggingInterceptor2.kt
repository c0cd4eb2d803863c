package app.grpc.auth

import tq.f_2
import tq.i_2
import tq.j0_2
import tq.v1_2

class LoggingInterceptor2 : i_2 {
    override fun a(
        method: v1_2,
        callOptions: f_2,
        next: j0_2
    ): j0_2 {
        val clientCall: j0_2 = next.m(method, callOptions)
        // Each call is wrapped in a LoggingCall bound to that call's method.
        return LoggingCall(this, clientCall, method)
    }
}
