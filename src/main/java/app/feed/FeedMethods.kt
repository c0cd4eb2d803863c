package app.feed

import app.account.unaryMethod
import io.grpc.MethodDescriptor

/**
 * Descriptor of the push registration call (a device's owner, token, language and time zone). Its
 * generated holder was lost; the service is named here after it.
 */
object FeedMethods {
    const val SERVICE_NAME = "app.feed.Devices"

    private val register by lazy { unaryMethod(SERVICE_NAME, "Register", UserContext.getDefaultInstance(), UserSession.getDefaultInstance()) }

    @JvmStatic
    fun getRegisterMethod(): MethodDescriptor<UserContext, UserSession> = register
}
