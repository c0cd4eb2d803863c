/*
 * Chooses one of thirty remote calls by a numeric step index and runs it against the object passed
 * as self. Each branch casts self to the host type that owns the matching stub, casts reply to
 * that call's request message and passes it on. The result comes back as Any?, so callers must
 * know which type each index produces. Indexes are grouped by host: 0 to 5, 6 to 8, 9 to 11, 12 to
 * 14, 15 and 16, 17 and 18, 19 to 25, then 26 upward.
 */
package app.rpc2

import app.auction.proto.ItemRequest
import app.auction.proto.SearchRequest
import com.google.protobuf.GeneratedMessageLite
import app.dispatch.AppGateway
import app.feed.OwnerIdList
import app.feed.OwnerRequest
import app.feed.QueryRequest
import app.feed.UnreadStatus
import app.feed.UserLocale
import interop.ListV6Request
import app.interop.OwnerIdRequest
import interop.TakeRewardRequest
import app.messages.CancelRequest
import app.messages.FilterPagination
import app.messages.ObjectRef
import app.messages.OwnedItem
import app.messages.OwnedKeyMessage
import app.messages.OwnerKeyIdB
import messages.OwnerRecord
import app.messages.Purchase2
import app.messages.Session
import app.model.AccountSummaryList
import app.model.OrderQuery
import app.model.TradeQuery
import app.proto.DomainEntry
import app.proto.FilterRequest
import app.proto.FilterRequest2
import app.shop.CoroutineGameStub
import app.tournament.CatalogRequest
import app.tournament.Organizer
import tournament.OwnerInfo
import app.tournament.Participant
import app.tournament.ParticipantRef
import app.tournament.SplitRequest
import app.tournament.TrimRequest

// Sends the request of the given kind through the stub held by its host and returns the result.
internal suspend fun resumeStep(stepIndex: Int, self: Any, reply: GeneratedMessageLite<*, *>?): Any? =
    when (stepIndex) {
        // Indexes 0 through 5 need self to be a RequestHost. A self or reply of the wrong type
        // throws ClassCastException instead of returning null, and a null reply fails the non-null
        // cast as well.
        0 -> ((self as RequestHost).stub.upgradeLevel(reply as OwnedKeyMessage))
        1 -> ((self as RequestHost).stub.listV9(reply as FilterPagination))
        2 -> ((self as RequestHost).stub.repair(reply as Session))
        3 -> ((self as RequestHost).stub.speedUpRepair(reply as OwnedItem))
        4 -> ((self as RequestHost).stub.takeRentMultiple(reply as OwnerRecord))
        5 -> ((self as RequestHost).stub.takeRent(reply as OwnerKeyIdB))
        // Indexes 6 through 8 need a BalanceCoroutine as self.
        6 -> ((self as BalanceCoroutine).stub.buyV3(reply as Purchase2))
        7 -> ((self as BalanceCoroutine).stub.partsLevelConfig(reply as CancelRequest))
        8 -> ((self as BalanceCoroutine).stub.levelPricesConfig(reply as ObjectRef))
        // Indexes 9 through 11 need a MarketplaceViewModel as self.
        9 -> ((self as MarketplaceViewModel).stub.categoryPoints(reply as FilterRequest))
        10 -> ((self as MarketplaceViewModel).stub.grantPoints(reply as DomainEntry))
        11 -> ((self as MarketplaceViewModel).stub.listV10(reply as FilterRequest2))
        // Indexes 12 through 14 need a ClientHost as self.
        12 -> ((self as ClientHost).stub.listV6(reply as ListV6Request))
        13 -> ((self as ClientHost).stub.userInfo(reply as OwnerIdRequest))
        14 -> ((self as ClientHost).stub.takeReward(reply as TakeRewardRequest))
        // For indexes 15 and 16 the response is cast to AccountSummaryList and only its itemsList
        // is returned, so the caller receives the list rather than the message.
        15 -> ((self as ServerHost).stub.tournament(reply as TradeQuery) as AccountSummaryList).itemsList
        16 -> ((self as ServerHost).stub.userTournament(reply as OrderQuery) as AccountSummaryList).itemsList
        // Indexes 17 and 18 need a SessionHost as self.
        17 -> ((self as SessionHost).stub.buyPack(reply as SearchRequest))
        18 -> ((self as SessionHost).stub.triggerChanges(reply as ItemRequest))
        // Indexes 19 through 25 get their stub from the gateway's secondary field cast to
        // CoroutineGameStub, not from a stub field.
        19 -> ((self as AppGateway).secondary as CoroutineGameStub).fetchAvailableRewards(reply as OwnerInfo)
        20 -> ((self as AppGateway).secondary as CoroutineGameStub).generateCertificate(reply as SplitRequest)
        // Like 15 and 16, this returns only the itemsList of the response.
        21 -> ((self as AppGateway).secondary as CoroutineGameStub).listRewards(reply as CatalogRequest).itemsList
        22 -> ((self as AppGateway).secondary as CoroutineGameStub).participate(reply as ParticipantRef)
        23 -> ((self as AppGateway).secondary as CoroutineGameStub).receiveReward(reply as Organizer)
        24 -> ((self as AppGateway).secondary as CoroutineGameStub).takeReward(reply as TrimRequest)
        25 -> ((self as AppGateway).secondary as CoroutineGameStub).transmitBalance(reply as Participant)
        // Indexes 26 to 28 and the else branch need a ConnectionHost as self.
        26 -> ((self as ConnectionHost).stub.listFriends(reply as OwnerIdList))
        27 -> ((self as ConnectionHost).stub.getV2(reply as OwnerRequest))
        // Any index not matched above, including negative values and values over 28, falls to the
        // else branch. That branch casts reply to UserLocale and returns only the Boolean
        // hasUnread of the UnreadStatus response.
        28 -> ((self as ConnectionHost).stub.listV12(reply as QueryRequest))
        else -> ((self as ConnectionHost).stub.status(reply as UserLocale) as UnreadStatus).hasUnread
    }
