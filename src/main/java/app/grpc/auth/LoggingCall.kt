package app.grpc.auth

import java.util.Objects
import tq.f0_2
import tq.j0_2
import tq.s1_2
import tq.v1_2

class LoggingCall(
    val interceptor: LoggingInterceptor2,
    delegate: j0_2,
    val method: v1_2
) : f0_2(delegate) {
    override fun v(message: Any?) {
        cx.a_2.a.E("LoggingInterceptorOther")
        method.b
        Objects.toString(message)
        logging.LogHolder.logger.g()
        // The message is passed on unchanged after the calls above.
        super.v(message)
    }

    /**
     * The response listener is wrapped in a LoggingListener for the same method.
     */
    override fun y(responseListener: j0_2, headers: s1_2) {
        super.y(
            LoggingListener(
                interceptor,
                responseListener,
                method
            ), headers
        )
    }
}
