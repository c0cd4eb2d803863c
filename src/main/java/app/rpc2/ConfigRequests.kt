/*
 * Issues three authenticated gRPC calls through one ServiceStub: buying by key and currency,
 * reading the parts level config, and listing level prices for an object. Each method builds its
 * request with the Firebase token as owner id. It then runs the stub call through
 * traceAndRetryGRPC with the matching PartMethods descriptor.
 */
package app.rpc2

import app.auth.flow.AuthRepository
import app.grpc.tracing.traceAndRetryGRPC
import app.messages.CancelRequest
import app.messages.LevelPriceList as ItemList
import app.messages.ObjectRef
import app.messages.PartMethods
import app.messages.Purchase2
import app.grpc.auth.AuthExecutorInterceptor
import app.grpc.auth.ChannelHolder
import achievements.ServiceStub
import io.grpc.CallOptions

class ConfigRequests(
    channelContainer: ChannelHolder,
    private val authenticator: AuthRepository
) {
    
    private val stub = ServiceStub(channelContainer.channel, CallOptions.DEFAULT, 0).withCallCredentials(AuthExecutorInterceptor(authenticator))
    
    suspend fun purchaseItem(key: String, buyWith: String): Any? {
        val builder = Purchase2.newBuilder().apply {
            setOwnerId(authenticator.getFirebaseToken())
            setKey(key)
            setBuyWith(buyWith)
        }
        
        val request = builder.build()
        // The response comes back untyped, so callers must cast it to the expected type.
        return traceAndRetryGRPC(PartMethods.getBuyMethod()) { stub.buyV3(request as Purchase2) }
    }
    
    suspend fun fetchPartsLevelConfig(): Any? {
        // This CancelRequest carries only the Firebase token in its value field.
        val builder = CancelRequest.newBuilder().apply { setValue(authenticator.getFirebaseToken()) }
        
        val request = builder.build()
        return traceAndRetryGRPC(PartMethods.getPartsLevelConfigMethod()) { stub.partsLevelConfig(request as CancelRequest) }
    }
    
    suspend fun fetchItemsList(objectKey: String): List<*> {
        val builder = ObjectRef.newBuilder()
        builder.setOwnerId(authenticator.getFirebaseToken())
        builder.setObjectKey(objectKey)
        
        val request = builder.build()
        // The level prices of the object that objectKey names.
        val response = traceAndRetryGRPC(PartMethods.getLevelPricesConfigMethod()) { stub.levelPricesConfig(request as ObjectRef) }
        // Casts the untyped response to LevelPriceList, imported as ItemList. Any other response
        // type throws ClassCastException here.
        return (response as ItemList).itemsList
    }
}
