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
import app.messages.OwnerKeyIdA
import app.messages.OwnerKeyIdB
import app.messages.OwnerRecord
import app.messages.PurchaseRecord
import app.messages.Session
import io.grpc.CallOptions

class ShopClient(channelContainer: ChannelHolder, val authenticator: AuthRepository) {

    /**
     * Every call made through this stub carries AuthExecutorInterceptor credentials built from the same
     * authenticator, in addition to any ownerId set in the request.
     */
    val stub = ServiceStub(
        channelContainer.channel,
        CallOptions.DEFAULT.withCallCredentials(AuthExecutorInterceptor(authenticator))
    )

    suspend fun buy(key: String?, useCoins: Boolean, flag: Boolean) {
        stub.buy(
            PurchaseRecord {
                // Any false useCoins is sent as "money"; only these two strings are ever produced.
                buyWith = if (useCoins) "coins" else "money"
                ownerId = authenticator.getFirebaseToken()
                this.key = key
            }
        )
    }

    // Without an explicit owner, the signed-in user's token is used.
    suspend fun fetchDetail(
        key: String?,
        owner: String?
    ) = stub.detail(
        OwnerKeyIdA {
            ownerId = owner ?: authenticator.getFirebaseToken()
            this.key = key
        }
    )

    suspend fun finishRepair(key: String?) = stub.finishRepair(
        OwnedKeyRecord {
            this.key = key
            ownerId = authenticator.getFirebaseToken()
        }
    )

    suspend fun fetchUpgradePrice(key: String?) = stub.upgradeLevelPrice(
        ObjectKey {
            this.key = key
            ownerId = authenticator.getFirebaseToken()
        }
    )

    suspend fun upgradeLevel(key: String?) = stub.upgradeLevel(
        OwnedKeyMessage {
            this.key = key
            ownerId = authenticator.getFirebaseToken()
        }
    )

    suspend fun list(
        key: String?,
        owner: String?
    ) = stub.list(
        FilterPagination {
            item = ContinentFilter {
                // As in fetchDetail, a null owner falls back to the signed-in user's token.
                ownerId = owner ?: authenticator.getFirebaseToken()
                // A null key is never assigned, so the filter's key keeps its message default.
                if (key != null) this.key = key
            }
        }
    )

    suspend fun repair(
        key: String?,
        startedAt: Long
    ) = stub.repair(
        Session {
            this.key = key
            ownerId = authenticator.getFirebaseToken()
            this.startedAt = startedAt
        }
    )

    suspend fun speedUpRepair(
        key: String?,
        amount: Long
    ) = stub.speedUpRepair(
        OwnedItem {
            this.key = key
            ownerId = authenticator.getFirebaseToken()
            this.amount = amount
        }
    )

    /**
     * totalRent arrives as text and is parsed here; a value that doesn't parse as a number gives
     * 0.0 instead of throwing.
     */
    suspend fun takeRentTotal() = stub.takeRentMultiple(
        OwnerRecord {
            ownerId = authenticator.getFirebaseToken()
        }
    ).totalRent.toDoubleOrNull() ?: 0.0

    suspend fun takeRent(key: String?) = stub.takeRent(
        OwnerKeyIdB {
            this.key = key
            ownerId = authenticator.getFirebaseToken()
        }
    )

}
