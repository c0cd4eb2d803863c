/*
 * Registers a device by building a UserContext from the caller's token, timezone and country code.
 * It adds the locale, Firebase token and device token read from the AuthRepository, then sends the
 * request through registerDevice. The stub is built once per instance with AuthExecutorInterceptor
 * call credentials.
 */
package app.rpc2

import app.auth.flow.AuthRepository
import app.feed.UserContext
import app.grpc.auth.AuthExecutorInterceptor
import app.grpc.auth.ChannelHolder
import achievements.ServiceStub
import io.grpc.CallOptions

class ChannelRequests(
    channelContainer: ChannelHolder,
    private val authenticator: AuthRepository
) {
    
    private val stub = ServiceStub(channelContainer.channel, CallOptions.DEFAULT, 0).withCallCredentials(AuthExecutorInterceptor(authenticator))
    
    suspend fun submitRequest(
        token: String,
        timezone: String,
        countryCode: String
    ) {
        val builder = UserContext.newBuilder().apply {
            setToken(token)
            setTimezone(timezone)
            setCountryCode(countryCode)
            setLanguage(authenticator.getLocale())
            setOwnerId(authenticator.getFirebaseToken())
            setInstallId(authenticator.buildDeviceToken())
        }
        
        // Unlike the other request classes, this call is not wrapped in traceAndRetryGRPC and
        // returns nothing.
        stub.registerDevice(builder.build() as UserContext)
    }
}
