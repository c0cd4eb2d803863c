/*
 * Sends purchase calls through a stub that is built once in init from the holder's channel and the
 * authenticator's call credentials. buy and listPurchases each read the owner id from
 * getFirebaseToken, wrap it in a request and run the stub call inside traceAndRetryGRPC, keyed by
 * a NavDestination descriptor.
 */
package app.rpc2

import app.auth.flow.AuthRepository
import app.grpc.tracing.traceAndRetryGRPC
import app.grpc.auth.AuthExecutorInterceptor
import app.grpc.auth.ChannelHolder
import app.shop.CoroutineGameStub
import app.shop.NavDestination
import app.shop.OwnerIdentity
import app.shop.SignedRef
import io.grpc.CallOptions

class PurchaseServiceClient(channelContainer: ChannelHolder, private val authenticator: AuthRepository) {
	private val stub: CoroutineGameStub

	init {
		val channel = channelContainer.channel
		val callOptions = CallOptions.DEFAULT
		// Every call made through the stub carries the authenticator's credentials
		val resolvedCallOptions = callOptions.withCallCredentials(AuthExecutorInterceptor(authenticator))
		stub = CoroutineGameStub(channel, resolvedCallOptions, 1)
	}

	/**
	 * The buyBooster result is discarded, so the caller gets no value back.
	 */
	suspend fun buy(sign: String?) {
		val ownerId = authenticator.getFirebaseToken()
		val signedRef = SignedRef.newOwnedBuilder()
			.apply {
			    setOwnerId(ownerId)
			    setSign(sign)
			}
			.build()
			
		traceAndRetryGRPC(NavDestination.getBuyMethod()) {
			stub.buyBooster(signedRef as SignedRef)
		}
	}

	/**
	 * listPurchases calls the stub's listFriends and returns its result as Any?, so a caller has
	 * to cast it before using it.
	 */
	suspend fun listPurchases(): Any? {
		val ownerId = authenticator.getFirebaseToken()
		val identity = OwnerIdentity.newBuilder()
			.apply { setOwnerId(ownerId) }
			.build()
			
		return traceAndRetryGRPC(NavDestination.getListMethod()) {
			stub.listFriends(identity as OwnerIdentity)
		}
	}
}
