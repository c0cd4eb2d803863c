/*
 * Sends the player's progress requests over gRPC: replacing an item, fetching status, taking a
 * chest and taking a reward. Each method builds its request proto from the authenticator's uid,
 * plus the locale where the message has one. It then runs the stub call inside traceAndRetryGRPC
 * under that call's method descriptor and returns the resulting SafePlayResult. The methods share
 * only the authenticated stub and keep no state, so they can be called in any order.
 */
package app.purchase.flow

import app.auth.flow.AuthRepository
import app.grpc.auth.AuthExecutorInterceptor
import app.grpc.auth.ChannelHolder
import app.shop.CoroutineGameStub
import io.grpc.CallOptions
import result.CompleteRequest
import app.challenge3.OwnedItem
import app.challenge3.OwnerInfo
import app.challenge3.OwnerLanguageInfo
import result.getReplaceMethod
import result.getStatusMethod
import result.getTakeChestMethod
import result.getTakeRewardMethod
import app.grpc.tracing.traceAndRetryGRPC

class ProgressGrpcClient(
    channelContainer: ChannelHolder,
    private val authenticator: AuthRepository
) {
    /**
     * Every call on this stub carries AuthExecutorInterceptor credentials built from the authenticator.
     */
    private val stub = CoroutineGameStub(
        channel = channelContainer.channel,
        callOptions = CallOptions.DEFAULT
    ).withCallCredentials(AuthExecutorInterceptor(authenticator))

    suspend fun replaceItem(id: String, useHp: Boolean): SafePlayResult<Unit> {
        // Uid and locale are read on each call, so a changed login or language applies to the next
        // request.
        val params = OwnedItem.newBuilder()
            .setOwnerId(authenticator.getUid())
            .setLanguageCode(authenticator.getLocale())
            .setIsFree(useHp)
            .setId(id)
            .build()

        return traceAndRetryGRPC(getReplaceMethod()) {
            stub.replaceItemCall(params)
        }
    }

    suspend fun fetchStatus(): SafePlayResult<PlayerStatus> {
        val inputProto = OwnerLanguageInfo.newBuilder()
            .setOwnerId(authenticator.getUid())
            .setLanguageCode(authenticator.getLocale())
            .build()

        return traceAndRetryGRPC(getStatusMethod()) { stub.fetchStatusCall(inputProto) }
    }

    suspend fun takeChest(): SafePlayResult<Unit> {
        // Only the owner id is sent; this request carries no language code.
        val params = OwnerInfo.newBuilder()
            .setOwnerId(authenticator.getUid())
            .build()

        return traceAndRetryGRPC(getTakeChestMethod()) { stub.takeChestCall(params) }
    }

    suspend fun takeReward(id: String): SafePlayResult<GameResult> {
        val params = CompleteRequest.newBuilder()
            .setOwnerId(authenticator.getUid())
            .setLanguageCode(authenticator.getLocale())
            .setId(id)
            .build()

        return traceAndRetryGRPC(getTakeRewardMethod()) { stub.takeRewardCall(params) }
    }
}
