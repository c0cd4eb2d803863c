/*
 * Wraps the item calls of the shared gRPC stub, addressed by selector 19. Every call carries
 * credentials from AuthExecutorInterceptor, built on the same authenticator that supplies the
 * Firebase token used as owner id. Each method builds its request, then passes a method descriptor
 * with the matching stub call to traceAndRetryGRPC and returns its result.
 */
package app.rpc2

import app.grpc.tracing.traceAndRetryGRPC
import achievements.ServiceStub
import app.auth.flow.AuthRepository
import app.grpc.auth.AuthExecutorInterceptor
import app.grpc.auth.ChannelHolder
import io.grpc.CallOptions

class ItemClient(
    channelContainer: ChannelHolder,
    private val authenticator: AuthRepository
) {
    // The last argument selects which service the shared stub class talks to.
    private val stub: ServiceStub = ServiceStub(
        channelContainer.channel,
        CallOptions.DEFAULT.withCallCredentials(AuthExecutorInterceptor(authenticator)),
        19
    )

    /**
     * The key is optional: a null id leaves it unset, so the request then carries only the owner
     * id.
     */
    suspend fun openItem(id: String?): app.messages.EventLogger {
        val requestBuilder = app.messages.OwnerKey.newBuilder()
            .apply { setOwnerId(authenticator.getFirebaseToken()) }
        id?.let { requestBuilder.setKey(it) }
        
        // build() runs inside the block, so each run of the block builds the request afresh from
        // the same builder.
        return traceAndRetryGRPC(app.messages.ItemMethods.getOpenMethod()) {
            stub.open(requestBuilder.build() as app.messages.OwnerKey)
        }
    }


    suspend fun listItems(type: String?): app.messages.ContinentList {
        // A non-null type is sent as the owner id in place of the token; only a null type falls
        // back to the token.
        val request = app.messages.OwnerOnlyRecord.newBuilder()
            .apply { setOwnerId(type ?: authenticator.getFirebaseToken()) }
            .build()
        return traceAndRetryGRPC(app.messages.ItemMethods.getListMethod()) { stub.listV8(request as app.messages.OwnerOnlyRecord) }
    }

    suspend fun buyItem(item: String) {
        val request = app.messages.OwnerKey.newBuilder()
            .apply {
                setOwnerId(authenticator.getFirebaseToken())
                setKey(item)
            }
            .build()
            
        // The buy reply is dropped, so the method returns Unit once traceAndRetryGRPC completes.
        traceAndRetryGRPC(app.messages.ItemMethods.getBuyMethod()) { stub.buy(request as app.messages.OwnerKey) }
    }

}
