/*
 * Each extension function passes its single request object to one method on a member of the
 * receiver (`b` in most cases, `a` or `delegate` in two) and, in expression-bodied form, returns
 * that call's result unchanged. The functions share no state and need no call order, since each is
 * a single call. Block-bodied ones discard the result and return Unit. Most are `suspend inline`,
 * so their bodies are copied into each call site, and suspension happens inside the forwarded
 * method.
 */
package app.rpc2

import achievements.ServiceStub
import app.account.OwnerIdMessage
import app.account.OwnerReferral
import app.account.OwnerRequest
import app.account.ReferralCodeInfo
import app.account.TokenRequest
import app.adapter2.GenericDelegate
import app.feed.OwnerCategory
import app.feed.OwnerRefBuilder
import app.ledger.Identifier
import app.ledger.IdRequest
import app.ledger.ListRequest
import app.model.OrderQuery
import app.ledger.SearchRequest2
import app.ledger.StopLossTakeProfit
import app.ledger.TradeOrder
import app.rewards.BonusClaimRequest
import app.rewards.OwnerId
import app.rewards.OwnerIdentity
import app.rewards.OwnerType
import app.rewards.RewardRequest
import app.shop.OwnerIdEvent
import app.shop.OwnerIdPayload
import app.shop.OwnerIdReply
import app.shop.OwnerIdRequest
import app.shop.OwnerIdRequest2
import app.shop.OwnerIdSignRequest
import app.shop.PurchaseInfo
import app.shop.SignedOwnerRef
import app.shop.SignedRef

/**
 * `builder.build()` runs on every call, so each `read` gets a newly built object, and an exception
 * from `build` stops the call before `read` is reached.
 */
internal suspend fun RankedUsersContinuation.consume(builder: OwnerRefBuilder) = b.read(builder.build())

internal suspend fun RankedUsersContinuation.completeMatch(boardRequest: OwnerCategory) = b.toggle(boardRequest)

/**
 * Being inline, this adds no stack frame of its own, and whatever `rollback` returns or throws
 * reaches the caller directly.
 */
internal suspend inline fun ServiceHolderB.fetchUserRank(request: Identifier) = b.rollback(request)

internal suspend inline fun ServiceHolderB.shutdown(quest: OrderQuery) = b.completeTask(quest)

internal suspend inline fun ServiceHolderB.createMatchRequest(me: TradeOrder) = b.createRoom(me)

internal suspend inline fun ServiceHolderB.showFriendRequests(request: ListRequest) = b.listSeasons(request)

internal suspend inline fun ServiceHolderB.search(r: SearchRequest2) = b.search(r)

internal suspend inline fun ServiceHolderB.getCoins(r: IdRequest) = b.prolongAutoClose(r)

internal suspend inline fun ServiceHolderB.getTeamOffer(request: StopLossTakeProfit) = b.triggerChanges(request)

/**
 * The block body drops the result of `adViewed`, so callers get Unit even if that method returns a
 * value.
 */
internal suspend inline fun ServiceHolderC.logActionRequest(request: RewardRequest) {
    b.adViewed(request)
}

internal suspend inline fun ServiceHolderC.markTutorialSeen(request: OwnerType) {
    b.tutorialCompleted(request)
}

internal suspend inline fun ServiceHolderD.getCircle(request: OwnerIdSignRequest) = b.buyGem(request)

internal suspend inline fun ServiceHolderD.next(request: OwnerIdEvent) = b.listOrders(request)

internal suspend inline fun ServiceHolderE.migrateUserReq(request: OwnerRequest) = b.referralLink(request)

internal suspend inline fun ServiceHolderE.finishAndStart(request: OwnerReferral) = b.receiveV2(request)

internal suspend inline fun ServiceHolderE.prolongAutoClose(request: ReferralCodeInfo) = b.set(request)

internal suspend inline fun ServiceHolderE.confirm(r: OwnerIdMessage) = b.stats(r)

/**
 * The `as` cast is checked at run time, so a `delegate` that is null or not a `ServiceStub` throws
 * before `login` runs.
 */
internal suspend inline fun GenericDelegate.login(r: TokenRequest) = (delegate as ServiceStub).login(r)

/**
 * The fully qualified type is needed because `app.account.OwnerRequest` already holds the simple
 * name `OwnerRequest` in this file's imports.
 */
internal suspend inline fun ServiceHolderF.createUser(request: app.rewards.OwnerRequest) = b.listV7(request)

internal suspend inline fun ServiceHolderF.fetchGameInfo(request: BonusClaimRequest) = b.takeBonus(request)

internal suspend inline fun ServiceHolderG.getLocation(request: OwnerId) = b.countryList(request)

internal suspend inline fun ServiceHolderG.issueTicketRequest(request: OwnerIdentity) = b.get(request)

internal suspend inline fun ServiceHolderH.updateUserRegistered(request: OwnerIdRequest2) = b.buyPack(request)

internal suspend inline fun ServiceHolderH.updateUserCanPlayDirectly(request: OwnerIdRequest) = b.listEntries(request)

/**
 * The call goes through member `a`, not `b` as in the other holders.
 */
internal suspend inline fun ServiceHolderI.player(purchase: PurchaseInfo) = a.fetchItemBought(purchase)

internal suspend inline fun ServiceHolderJ.saveDeclineInfo(e: SignedRef) {
    b.buyBooster(e)
}

/**
 * `app.shop.OwnerIdentity` is written out because the simple name `OwnerIdentity` is imported from
 * `app.rewards`.
 */
internal suspend inline fun ServiceHolderJ.listInfo(request: app.shop.OwnerIdentity) = b.listFriends(request)

/**
 * Unlike most functions here, this one is not inline, and its block body discards the result of
 * `buyChest`.
 */
internal suspend fun ServiceHolderK.removeUserFNF(request: OwnerIdPayload) {
    b.buyChest(request)
}

internal suspend fun ServiceHolderK.getList(request: OwnerIdReply) = b.listGuilds(request)

internal suspend fun ServiceHolderL.restore(restoreInfo: SignedOwnerRef) = b.buyTicket(restoreInfo)
