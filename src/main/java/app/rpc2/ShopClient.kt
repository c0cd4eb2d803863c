/*
 * Wraps a gRPC service stub for buying, upgrading, repairing, listing and collecting rent on keyed
 * objects. Each suspend method builds one request message, sets the object key and an owner id
 * taken from the authenticator's Firebase token, casts the built message and sends it through the
 * shared stub. Only fetchDetail and list let the caller pass a different owner. takeRentTotal
 * turns the reply's totalRent text into a Double.
 */
package app.rpc2

import achievements.ServiceStub
import app.auth.flow.AuthRepository
import app.grpc.auth.AuthExecutorInterceptor
import app.grpc.auth.ChannelHolder
import app.messages.ContinentFilter
import app.messages.FilterPagination
import app.messages.ObjectKey
import app.messages.OwnedItem
import app.messages.OwnedKeyMessage
import app.messages.OwnedKeyRecord
import app.messages.ObjectKey as OwnerKeyIdA
import app.messages.OwnedKeyRecord as OwnerKeyIdB
import app.messages.OwnerRecord
import app.messages.PurchaseRecord
import app.messages.Session
import io.grpc.CallOptions

/**
 * The authenticator serves two roles: it supplies the stub's call credentials and the owner id
 * placed in most requests.
 */
class ShopClient(channelContainer: ChannelHolder, val authenticator: AuthRepository) {

    /**
     * Every call made through this stub carries AuthExecutorInterceptor credentials built from the same
     * authenticator, in addition to any ownerId set in the request.
     */
    val stub = ServiceStub(
        channelContainer.channel,
        CallOptions.DEFAULT.withCallCredentials(AuthExecutorInterceptor(authenticator)),
        0
    )

    /**
     * The buyV2 reply is discarded, so callers only learn of failure through a thrown exception.
     */
    suspend fun buy(key: String?, useCoins: Boolean, flag: Boolean) {
        stub.buyV2(
            PurchaseRecord.newBuilderInstance().apply {
                // The payment method travels as text: true sends "coins", false sends "money".
                setBuyWith(if (useCoins) "coins" else "money")
                // The token is read on each call, so a request always carries the identity signed
                // in at that moment.
                setOwnerId(authenticator.getFirebaseToken())
                setKey(key)
            }.build() as PurchaseRecord
        )
    }

    // Without an explicit owner, the signed-in user's token is used.
    suspend fun fetchDetail(
        key: String?,
        owner: String?
    ) = stub.detail(
        OwnerKeyIdA.newBuilder().apply {
            setOwnerId(owner ?: authenticator.getFirebaseToken())
            setKey(key)
        }.build() as OwnerKeyIdA
    )

    suspend fun finishRepair(key: String?) = stub.finishRepair(
        OwnedKeyRecord.newBuilder().apply {
            setKey(key)
            setOwnerId(authenticator.getFirebaseToken())
        }.build() as OwnedKeyRecord
    )

    suspend fun fetchUpgradePrice(key: String?) = stub.upgradeLevelPrice(
        ObjectKey.newBuilder().apply {
            setKey(key)
            setOwnerId(authenticator.getFirebaseToken())
        }.build() as ObjectKey
    )

    suspend fun upgradeLevel(key: String?) = stub.upgradeLevel(
        OwnedKeyMessage.newBuilder().apply {
            setKey(key)
            setOwnerId(authenticator.getFirebaseToken())
        }.build() as OwnedKeyMessage
    )

    suspend fun list(
        key: String?,
        owner: String?
    ) = stub.listV9(
        FilterPagination.newBuilder().apply {
            // Only the filter is set, so the outer pagination fields keep their message defaults.
            setFilter(ContinentFilter.newBuilder().apply {
                setOwnerId(owner ?: authenticator.getFirebaseToken())
                // A null key is never assigned, so the filter's continent keeps its message
                // default.
                if (key != null) setContinent(key)
            })
        }.build() as FilterPagination
    )

    suspend fun repair(
        key: String?,
        startedAt: Long
    ) = stub.repair(
        Session.newBuilder().apply {
            setKey(key)
            setOwnerId(authenticator.getFirebaseToken())
            // startedAt is forwarded unchanged; its unit is whatever the caller supplies.
            setStartedAt(startedAt)
        }.build() as Session
    )

    suspend fun speedUpRepair(
        key: String?,
        amount: Long
    ) = stub.speedUpRepair(
        OwnedItem.newBuilder().apply {
            setKey(key)
            setOwnerId(authenticator.getFirebaseToken())
            // amount is forwarded unchanged, with no range check here.
            setAmount(amount)
        }.build() as OwnedItem
    )

    /**
     * A totalRent value that does not parse, such as "n/a", yields 0.0 instead of throwing.
     */
    suspend fun takeRentTotal() = stub.takeRentMultiple(
        OwnerRecord.newBuilderInstance().apply {
            setOwnerId(authenticator.getFirebaseToken())
        }.build() as OwnerRecord
    ).totalRent.toDoubleOrNull() ?: 0.0

    suspend fun takeRent(key: String?) = stub.takeRent(
        OwnerKeyIdB.newBuilder().apply {
            setKey(key)
            setOwnerId(authenticator.getFirebaseToken())
        }.build() as OwnerKeyIdB
    )

}
