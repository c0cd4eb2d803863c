/*
 * Wraps an authenticated gRPC stub for account calls: login with a token, premium transfer and a
 * logged-in check. The constructor builds the stub once from the holder's channel, with call
 * credentials from the AuthRepository, and every method shares that stub. Each method builds a
 * protobuf request and runs the stub call inside traceAndRetryGRPC. The transfer and logged-in
 * requests read their owner id from getFirebaseToken at call time, so they follow the repository's
 * current state.
 */
package app.rpc2

import achievements.ServiceStub
import app.account.AuthStubs
import app.account.OwnerIdEnvelope
import app.account.PurchaseInfo
import app.account.TokenRequest
import app.account.TokenResponse as LoginResult
import app.auth.flow.AuthRepository
import app.grpc.tracing.traceAndRetryGRPC
import app.grpc.auth.AuthExecutorInterceptor
import app.grpc.auth.ChannelHolder
import io.grpc.CallOptions

class AccountServiceClient(channelContainer: ChannelHolder, private val authenticator: AuthRepository) {
	private val stub: ServiceStub

	init {
		val channel = channelContainer.channel
		val callOptions = CallOptions.DEFAULT
		// Every call made through the stub carries the authenticator's credentials
		val resolvedCallOptions = callOptions.withCallCredentials(AuthExecutorInterceptor(authenticator))
		stub = ServiceStub(channel, resolvedCallOptions, 3)
	}

	/**
	 * Unlike the other methods, login passes traceAndRetryGRPC a string key instead of a
	 * descriptor. No separator is added, so role "guest" gives the method's full name with "guest"
	 * joined directly onto its end.
	 */
	suspend fun login(token: String, role: String): LoginResult? {
		val request = TokenRequest.newBuilder().apply { setToken(token) }.build() as TokenRequest
		val method = AuthStubs.getLoginMethod()
		// The call is named after the full method name followed by the role
		return traceAndRetryGRPC(method.fullMethodName + role) {
			stub.login(request)
		}
	}

	/**
	 * The transferPremium response is discarded, so this method returns no value to its caller.
	 */
	suspend fun transferPremium(purchaseToken: String?) {
		val request = PurchaseInfo.newBuilder()
			.apply { setOwnerId(authenticator.getFirebaseToken()) }
			.apply { setPurchaseToken(purchaseToken) }
			.build() as PurchaseInfo

		traceAndRetryGRPC(AuthStubs.getTransferPremiumMethod()) {
			stub.transferPremium(request)
		}
	}

	/**
	 * The request carries only the owner id, and the stub's reply is returned as it comes back.
	 */
	suspend fun isUserLoggedIn(): OwnerIdEnvelope? {
		val request = OwnerIdEnvelope.newBuilder()
			.apply { setOwnerId(authenticator.getFirebaseToken()) }
			.build()

		return traceAndRetryGRPC(AuthStubs.getUserLoggedInMethod()) {
			stub.userLoggedIn(request)
		}
	}
}
