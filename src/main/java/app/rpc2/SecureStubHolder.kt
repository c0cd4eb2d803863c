package app.rpc2

import achievements.ServiceStub
import app.auth.flow.AuthRepository
import app.grpc.auth.AuthExecutorInterceptor
import app.grpc.auth.ChannelHolder
import io.grpc.CallOptions

class SecureStubHolder(channelContainer: ChannelHolder, authenticator: AuthRepository) {
	@JvmField
	val stub: ServiceStub
	
	init {
		val channel = channelContainer.channel
		val callOptions = CallOptions.DEFAULT
		// Every call made through the stub carries the authenticator's credentials
		val resolvedCallOptions = callOptions.withCallCredentials(AuthExecutorInterceptor(authenticator))
		stub = ServiceStub(channel, resolvedCallOptions, 9)
	}
}
