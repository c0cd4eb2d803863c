package app.rpc2

import app.auth.flow.AuthRepository
import app.grpc.tracing.traceAndRetryGRPC as executeRpc
import app.messages.CancelRequest
import app.messages.ItemList
import app.messages.ObjectRef
import app.parts.PartsServiceGrpc
import app.messages.Purchase2
import app.grpc.auth.AuthExecutorInterceptor
import app.grpc.auth.ChannelHolder
import achievements.ServiceStub

class ConfigRequests(
    channelContainer: ChannelHolder,
    private val authenticator: AuthRepository
) {
    
    private val stub = ServiceStub(channelContainer.channel).withCallCredentials(AuthExecutorInterceptor(authenticator))
    
    suspend fun purchaseItem(key: String, buyWith: String): Any? {
        // The owner id comes from authenticator. Key and buyWith are passed through unchanged.
        val builder = Purchase2.newBuilder()
            .setOwnerId(authenticator.getFirebaseToken())
            .setKey(key)
            .setBuyWith(buyWith)
        
        val request = builder.build()
        return executeRpc(PartsServiceGrpc.getBuyMethod()) { stub.buyMethod(request) }
    }
    
    suspend fun fetchPartsLevelConfig(): Any? {
        // The request carries only the owner id.
        val builder = CancelRequest.newBuilder()
            .setOwnerId(authenticator.getFirebaseToken())
        
        val request = builder.build()
        return executeRpc(PartsServiceGrpc.getPartsLevelConfigMethod()) { stub.getPartsLevelMethod(request) }
    }
    
    suspend fun fetchItemsList(objectKey: String): List<*> {
        val builder = ObjectRef.newBuilder()
        builder.setSecondaryValue(authenticator.getFirebaseToken())
        builder.setPrimaryValue(objectKey)
        
        val request = builder.build()
        // Calls the same method as fetchPartsLevelConfig, but sends an ObjectRef that also carries
        // objectKey.
        val response = executeRpc(PartsServiceGrpc.getPartsLevelConfigMethod()) { stub.getPartsLevelMethod(request) }
        // Any response that is not an ItemList makes this cast throw ClassCastException.
        return (response as ItemList).itemsList
    }
}
