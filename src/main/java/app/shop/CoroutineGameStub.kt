/*
 * Wraps a set of unary gRPC calls in suspend functions for Kotlin coroutines. Each method takes
 * one request message, looks up its method descriptor from a static holder object and hands it to
 * ClientCalls.unaryRpc together with the stub's channel and call options. The coroutine suspends
 * until the single response arrives. A failed call surfaces as a thrown StatusException, not as a
 * return value. The stub holds no mutable state of its own, so the methods can be called in any
 * order and concurrently, and copies with changed options come from the inherited with* methods
 * through build.
 */
package app.shop

import app.challenge3.ItemIdentity
import app.challenge3.OwnedItem
import app.challenge3.OwnerFreeStatus
import app.challenge3.OwnerLanguage
import app.challenge3.OwnerLanguageInfo
import app.challenge3.PlayMethods
import app.challenge3.ChallengesMethods as ResultKt
import app.challenge3.OwnerFreeStatus as RewardBonusRequest
import app.challenge3.TraceUtils
import app.ledger.DispatchRunner
import app.ledger.FilteredPageRequest
import app.ledger.PositionStatsMethods as FontUtils
import app.ledger.IdRequest
import app.ledger.Identifier
import app.ledger.ListRequest
import app.ledger.OrderRequest as OrderQuery
import app.ledger.SearchFilterRequest
import app.ledger.SearchRequest
import app.ledger.SearchRequest2
import app.ledger.SecondaryListRequest
import app.ledger.StopLossTakeProfit
import app.ledger.TradeOrder
import app.ledger.TransferMessage
import app.ledger.TypefaceCreator
import app.tournament.CatalogRequest
import app.tournament.DealMath
import app.tournament.ListOrdersRequest
import app.tournament.Organizer
import app.tournament.Participant
import app.tournament.ParticipantRef
import app.tournament.OwnerInfo
import app.tournament.SplitRequest
import app.tournament.TournamentOrderRequest
import app.tournament.TournamentRequest
import app.tournament.TemplateTournamentMethods as TournamentUtils
import app.tournament.TrimRequest
import io.grpc.CallOptions
import io.grpc.Channel
import io.grpc.Metadata
import io.grpc.kotlin.AbstractCoroutineStub
import io.grpc.kotlin.ClientCalls
import app.shop.PartsMethods as AbstractValueEncoder
import app.shop.PromoMethods as TickerKt
import app.shop.SpecialOfferMethods as ShopRpcKt

// Every variant builds the stub the same way; the variant value is not used.
class CoroutineGameStub(channel: Channel, callOptions: CallOptions, private val variant: Int) :
    AbstractCoroutineStub<CoroutineGameStub>(channel, callOptions) {
    /**
     * AbstractCoroutineStub calls this whenever a derived stub is made, for example by
     * withDeadlineAfter or withInterceptors. The new stub takes the channel and options passed in,
     * and variant is forwarded so every copy carries the same value as the original.
     */
    override fun build(channel: Channel, callOptions: CallOptions) = CoroutineGameStub(channel, callOptions, variant)

    /**
     * Every call builds a new empty Metadata, so no request headers are added here and nothing is
     * shared between calls. The response type is inferred from the descriptor that TournamentUtils
     * (an alias of TemplateTournamentMethods) returns.
     */
    suspend fun fetchAttainments(request: ListOrdersRequest) = ClientCalls.unaryRpc(channel, TournamentUtils.getAttainmentsListMethod(), request, callOptions, Metadata())
    suspend fun fetchAvailableRewards(request: OwnerInfo) = ClientCalls.unaryRpc(channel, TournamentUtils.getAvailableRewardListMethod(), request, callOptions, Metadata())
    /**
     * The six buy methods all call getBuyMethod, but each on a different holder, and each takes
     * its own request type. The holder alone decides which server method is invoked, so swapping a
     * holder sends the request to another service.
     */
    suspend fun buyPack(request: OwnerIdRequest2) = ClientCalls.unaryRpc(channel, CodecFactory.getBuyMethod(), request, callOptions, Metadata())
    suspend fun buyBooster(request: SignedRef) = ClientCalls.unaryRpc(channel, NavDestination.getBuyMethod(), request, callOptions, Metadata())
    suspend fun buyChest(request: OwnerIdPayload) = ClientCalls.unaryRpc(channel, GeometryUtil.getBuyMethod(), request, callOptions, Metadata())
    /**
     * AbstractValueEncoder is an import alias of app.shop.PartsMethods, so this is the buy method
     * of that holder.
     */
    suspend fun buyPlan(request: OwnerRef) = ClientCalls.unaryRpc(channel, AbstractValueEncoder.getBuyMethod(), request, callOptions, Metadata())
    /**
     * TickerKt is an alias of PromoMethods, and ShopRpcKt on the next line is an alias of
     * SpecialOfferMethods.
     */
    suspend fun buyGem(request: OwnerIdSignRequest) = ClientCalls.unaryRpc(channel, TickerKt.getBuyMethod(), request, callOptions, Metadata())
    suspend fun buyTicket(request: SignedOwnerRef) = ClientCalls.unaryRpc(channel, ShopRpcKt.getBuyMethod(), request, callOptions, Metadata())
    /**
     * Five methods in this stub use TypefaceCreator descriptors, each with a different app.ledger
     * request type.
     */
    suspend fun triggerChanges(request: StopLossTakeProfit) = ClientCalls.unaryRpc(channel, TypefaceCreator.getChangeTriggersMethod(), request, callOptions, Metadata())
    /**
     * OrderQuery is an import alias of app.ledger.OrderRequest.
     */
    suspend fun completeTask(request: OrderQuery) = ClientCalls.unaryRpc(channel, TypefaceCreator.getCompleteMethod(), request, callOptions, Metadata())
    suspend fun createTournament(request: TournamentOrderRequest) = ClientCalls.unaryRpc(channel, DealMath.getCreateMethod(), request, callOptions, Metadata())
    suspend fun createRoom(request: TradeOrder) = ClientCalls.unaryRpc(channel, TypefaceCreator.getCreateMethod(), request, callOptions, Metadata())
    suspend fun createAccount(request: TransferMessage) = ClientCalls.unaryRpc(channel, DispatchRunner.getCreateMethod(), request, callOptions, Metadata())
    suspend fun generateCertificate(request: SplitRequest) = ClientCalls.unaryRpc(channel, TournamentUtils.getGenerateCertificateMethod(), request, callOptions, Metadata())
    suspend fun fetchGlobalStats(request: SearchRequest2) = ClientCalls.unaryRpc(channel, TypefaceCreator.getGlobalStatsMethod(), request, callOptions, Metadata())
    /**
     * TextStyler is not imported, so it resolves to a declaration in the same package, app.shop,
     * as do CodecFactory, NavDestination and GeometryUtil.
     */
    suspend fun fetchItemBought(request: PurchaseInfo) = ClientCalls.unaryRpc(channel, TextStyler.getItemBoughtMethod(), request, callOptions, Metadata())
    suspend fun listEntries(request: OwnerIdRequest) = ClientCalls.unaryRpc(channel, CodecFactory.getListMethod(), request, callOptions, Metadata())
    suspend fun listFriends(request: OwnerIdentity) = ClientCalls.unaryRpc(channel, NavDestination.getListMethod(), request, callOptions, Metadata())
    suspend fun listGuilds(request: OwnerIdReply) = ClientCalls.unaryRpc(channel, GeometryUtil.getListMethod(), request, callOptions, Metadata())
    suspend fun listMatches(request: OwnerConfig) = ClientCalls.unaryRpc(channel, AbstractValueEncoder.getListMethod(), request, callOptions, Metadata())
    suspend fun listOrders(request: OwnerIdEvent) = ClientCalls.unaryRpc(channel, TickerKt.getListMethod(), request, callOptions, Metadata())
    suspend fun listRecords(request: OwnerRef2) = ClientCalls.unaryRpc(channel, ShopRpcKt.getListMethod(), request, callOptions, Metadata())
    /**
     * listRewards and the other list methods differ only in holder and request type, and each call
     * is a single request and a single response.
     */
    suspend fun listRewards(request: CatalogRequest) = ClientCalls.unaryRpc(channel, TournamentUtils.getListMethod(), request, callOptions, Metadata())
    suspend fun listSeasons(request: ListRequest) = ClientCalls.unaryRpc(channel, TypefaceCreator.getListMethod(), request, callOptions, Metadata())
    suspend fun listSchedules(request: FilteredPageRequest) = ClientCalls.unaryRpc(channel, DispatchRunner.getListMethod(), request, callOptions, Metadata())
    suspend fun fetchParticipants(request: TournamentRequest) = ClientCalls.unaryRpc(channel, TournamentUtils.getParticipantsListMethod(), request, callOptions, Metadata())
    suspend fun participate(request: ParticipantRef) = ClientCalls.unaryRpc(channel, TournamentUtils.getParticipateMethod(), request, callOptions, Metadata())
    /**
     * The request type is app.challenge3.OwnerFreeStatus, the same type takeRewardBonus accepts
     * under its alias.
     */
    suspend fun play(request: OwnerFreeStatus) = ClientCalls.unaryRpc(channel, PlayMethods.getPlayMethod(), request, callOptions, Metadata())
    /**
     * FontUtils is an import alias of app.ledger.PositionStatsMethods, which also supplies the
     * rating descriptor used by rate.
     */
    suspend fun fetchPosition(request: SearchFilterRequest) = ClientCalls.unaryRpc(channel, FontUtils.getPositionMethod(), request, callOptions, Metadata())
    suspend fun prolongAutoClose(request: IdRequest) = ClientCalls.unaryRpc(channel, TypefaceCreator.getProlongAutoCloseMethod(), request, callOptions, Metadata())
    suspend fun rate(request: SecondaryListRequest) = ClientCalls.unaryRpc(channel, FontUtils.getRatingMethod(), request, callOptions, Metadata())
    suspend fun receiveReward(request: Organizer) = ClientCalls.unaryRpc(channel, TournamentUtils.getReceiveMethod(), request, callOptions, Metadata())
    suspend fun regenerate(request: OwnerRequest) = ClientCalls.unaryRpc(channel, AbstractValueEncoder.getRegenerateMethod(), request, callOptions, Metadata())
    /**
     * ResultKt is an import alias of app.challenge3.ChallengesMethods, which supplies replace,
     * fetchStatus, takeChest and takeRewardBonus.
     */
    suspend fun replace(request: OwnedItem) = ClientCalls.unaryRpc(channel, ResultKt.getReplaceMethod(), request, callOptions, Metadata())
    suspend fun rollback(request: Identifier) = ClientCalls.unaryRpc(channel, TypefaceCreator.getRollbackMethod(), request, callOptions, Metadata())
    suspend fun fetchStats(request: SearchRequest) = ClientCalls.unaryRpc(channel, DispatchRunner.getStatsMethod(), request, callOptions, Metadata())
    suspend fun fetchStatus(request: OwnerLanguageInfo) = ClientCalls.unaryRpc(channel, ResultKt.getStatusMethod(), request, callOptions, Metadata())
    /**
     * This calls the status descriptor of TraceUtils rather than ChallengesMethods and takes
     * OwnerLanguage instead of OwnerLanguageInfo. No result is stored by this stub.
     */
    suspend fun fetchStatusCached(request: OwnerLanguage) = ClientCalls.unaryRpc(channel, TraceUtils.getStatusMethod(), request, callOptions, Metadata())
    /**
     * The package is written out in full because the imported OwnerInfo is
     * app.tournament.OwnerInfo, the type used by fetchAvailableRewards.
     */
    suspend fun takeChest(request: app.challenge3.OwnerInfo) = ClientCalls.unaryRpc(channel, ResultKt.getTakeChestMethod(), request, callOptions, Metadata())
    suspend fun takeReward(request: TrimRequest) = ClientCalls.unaryRpc(channel, TournamentUtils.getTakeRewardMethod(), request, callOptions, Metadata())
    /**
     * RewardBonusRequest is only an alias of OwnerFreeStatus, so the same message type reaches
     * both play and this call. The three takeReward variants differ only in holder and request
     * type.
     */
    suspend fun takeRewardBonus(request: RewardBonusRequest) = ClientCalls.unaryRpc(channel, ResultKt.getTakeRewardMethod(), request, callOptions, Metadata())
    suspend fun takeRewardExtra(request: ItemIdentity) = ClientCalls.unaryRpc(channel, TraceUtils.getTakeRewardMethod(), request, callOptions, Metadata())
    /**
     * Like every method here, this returns the decoded response or throws on a non-OK status, and
     * it adds no retries or timeouts beyond what the call options carry.
     */
    suspend fun transmitBalance(request: Participant) = ClientCalls.unaryRpc(channel, TournamentUtils.getTransmitBalanceMethod(), request, callOptions, Metadata())
}
