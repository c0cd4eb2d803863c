/*
 * Exposes one ServiceStub on the holder's channel whose calls carry credentials from an
 * AuthExecutorInterceptor built on the given AuthRepository.
 */
package app.rpc2

import app.auth.flow.AuthRepository
import app.grpc.auth.AuthExecutorInterceptor
import app.grpc.auth.ChannelHolder
import achievements.ServiceStub
import io.grpc.CallOptions

class StubHolder(
    channelContainer: ChannelHolder,
    authenticator: AuthRepository
) {
    
    val stub = ServiceStub(channelContainer.channel, CallOptions.DEFAULT, 0).withCallCredentials(AuthExecutorInterceptor(authenticator))
}
