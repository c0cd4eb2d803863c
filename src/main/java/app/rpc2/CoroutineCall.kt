/*
 * Packs one deferred RPC call into a suspendable function object: the constructor fixes the
 * receiver, the request and a numeric case, and invoke later picks the stub method by that case.
 * Each branch casts owner to one client type that exposes a stub and casts argument to the request
 * type that method takes. The index, owner and argument must therefore agree, or a cast throws
 * when the call runs. Some branches discard the stub's return value and return Unit; the rest
 * return the stub's response.
 */
package app.rpc2

import achievements.OwnerIdQuery
import achievements.OwnerIdRequest
import analytics2.AdInfo
import analytics2.AdInfoLite
import analytics2.AdReference
import api.Expense
import api.ExpenseQuery
import api.QueryRequest as ApiQueryRequest
import app.account.OwnerIdEnvelope
import app.account.PurchaseInfo
import app.account.TokenRequest
import app.auction.proto.LotListing
import app.auction.proto.LotRef
import app.auction.proto.LotRequest
import app.auction.proto.QueryRequest
import app.interop.BonusAccrualRequest
import app.interop.FilterRequest
import app.interop.SearchRequest
import app.messages.ObjectKey
import app.messages.OwnedKeyRecord
import app.messages.OwnerKey
import app.messages.OwnerKeyBuilder
import app.messages.OwnerKeyIdA
import app.messages.OwnerOnlyRecord
import app.messages.PurchaseRecord
import app.proto.market.CandleRequest
import app.proto.market.EmptyMessage
import app.proto.market.PairList
import app.rewards.UserOwnerIds
import app.rewards.VisitRequest
import com.google.protobuf.MessageLiteOrBuilder

/**
 * Runs the stub call selected by [caseIndex] on [owner]'s stub with [argument] as the request.
 */
class CoroutineCall(
    val owner: Any,
    val argument: MessageLiteOrBuilder?,
    val caseIndex: Int
) : suspend () -> Any? {
    /**
     * No result is stored on the instance, so invoking the same object twice performs the stub
     * call twice.
     */
    override suspend fun invoke(): Any? {
        // Declared without a value and assigned in every branch, which the compiler checks before
        // the return.
        val result: Any?
        when (caseIndex) {
            // Cases 0 and 1 share a ListClient owner; for example, caseIndex 1 with an
            // OwnerIdQuery argument returns whatever queryOwnerId yields.
            0 -> result = (owner as ListClient).stub.requestOwnerId(argument as OwnerIdRequest)
            1 -> result = (owner as ListClient).stub.queryOwnerId(argument as OwnerIdQuery)
            2 -> result = (owner as PrizeClient).stub.fetchAdReference(argument as AdReference)
            // The stub's return value, if any, is dropped and Unit is returned instead, as in
            // cases 5, 21, 22, 23 and 26.
            3 -> {
                (owner as PrizeClient).stub.listV3(argument as AdInfo)
                result = Unit
            }

            4 -> result = (owner as PrizeClient).stub.fetchAdInfoLite(argument as AdInfoLite)
            5 -> {
                (owner as BetService).stub.sendLotListing(argument as LotListing)
                result = Unit
            }

            // Unlike the other branches, the response is not returned whole: its itemsList is
            // passed through S, and that result becomes the return value.
            6 -> result = (owner as BetService).stub.create(argument as QueryRequest).itemsList.S()
            7 -> result = (owner as BetService).stub.requestLot(argument as LotRequest)
            8 -> result = (owner as BetService).stub.fetchLot(argument as LotRef)
            9 -> result = (owner as AccountServiceClient).stub.requestToken(argument as TokenRequest)
            10 -> result = (owner as AccountServiceClient).stub.sendPurchaseInfo(argument as PurchaseInfo)
            11 -> result = (owner as AccountServiceClient).stub.sendOwnerIdEnvelope(argument as OwnerIdEnvelope)
            // Cases 12 to 14 all use SecureStubHolder, but each expects a different request type,
            // so reusing one argument under another of these indices fails the cast.
            12 -> result = (owner as SecureStubHolder).stub.listV4(argument as CandleRequest)
            13 -> result = (owner as SecureStubHolder).stub.sendEmptyMessage(argument as EmptyMessage)
            14 -> result = (owner as SecureStubHolder).stub.sendPairList(argument as PairList)
            // Cases 15 to 17 use StatsStub, while 19 and 20 use the separate StatsClient type; an
            // owner of one type fails the cast in the other's branches.
            15 -> result = (owner as StatsStub).stub.getSpend(argument as ApiQueryRequest)
            16 -> result = (owner as StatsStub).stub.listV2(argument as ExpenseQuery)
            17 -> result = (owner as StatsStub).stub.sendExpense(argument as Expense)
            18 -> result = (owner as StubHolder).stub.filter(argument as FilterRequest)
            19 -> result = (owner as StatsClient).stub.accrueBonus(argument as BonusAccrualRequest)
            20 -> result = (owner as StatsClient).stub.search(argument as SearchRequest)
            21 -> {
                (owner as ReferrerClient).stub.registerVisit(argument as VisitRequest)
                result = Unit
            }

            22 -> {
                (owner as ReferrerClient).stub.sendUserOwnerIds(argument as UserOwnerIds)
                result = Unit
            }

            23 -> {
                (owner as ItemClient).stub.sendOwnerKey(argument as OwnerKey)
                result = Unit
            }

            24 -> result = (owner as ItemClient).stub.fetchOwnerOnlyRecord(argument as OwnerOnlyRecord)
            25 -> {
                // Only this branch takes a builder: argument must be an OwnerKeyBuilder, and the
                // message is built here before being sent.
                result = (owner as ItemClient).stub.fetchOwnerKey((argument as OwnerKeyBuilder).build())
            }

            // Cases 26 to 28 and the default branch all require a ShopClient owner.
            26 -> {
                (owner as ShopClient).stub.sendPurchaseRecord(argument as PurchaseRecord)
                result = Unit
            }

            27 -> result = (owner as ShopClient).stub.fetchOwnerKeyIdA(argument as OwnerKeyIdA)
            28 -> result = (owner as ShopClient).stub.fetchOwnedKeyRecord(argument as OwnedKeyRecord)
            else -> result = (owner as ShopClient).stub.upgradeLevelPrice(argument as ObjectKey)
        }
        // An index outside 0..28, negative ones included, is not rejected: it falls to the else
        // branch, which calls upgradeLevelPrice with an ObjectKey.
        return result
    }
}
