package achievements

import app.account.AuthStubs
import app.account.IdMessage
import app.account.IdentifiedData
import app.account.Identifier
import app.account.ItemFilterRequest
import app.account.OwnerIdEnvelope
import app.account.OwnerIdMessage
import app.account.OwnerReferral
import account.OwnerRequest
import app.account.PurchaseInfo
import app.account.ReferralCodeInfo
import app.account.ReferralStubs
import app.account.TokenRequest
import app.account.UserStubs

import analytics2.AdInfoLite
import analytics2.AnalyticsEvent
import analytics2.ClickHandler
import analytics2.FocusSearchUtils
import analytics2.PrizesRequest
import analytics2.RegisterRequest

import androidx.appcompat.app.f0_2

import auctions.ActivationStubs
import app.rewards.AppUtils
import app.auction.proto.ItemRequest
import app.auction.proto.ItemSearchRequest
import app.auction.proto.LotListing
import app.auction.proto.LotRef
import app.auction.proto.LotRequest
import auctions.OneDayListRequest
import app.auction.proto.OwnedItemIds
import auctions.SearchRequest
import app.auction.proto.UiTextUtils

import chronos.ChronosRequest
import chronos.NavOptionsBuilder

import app.messages.CancelRequest
import app.messages.ColorProtoUtils
import app.messages.FilterPagination
import app.messages.ItemMethods
import app.messages.ObjectKey
import app.messages.ObjectRef
import app.messages.OwnedItem
import app.messages.OwnedKeyMessage
import app.messages.OwnedKeyRecord
import app.messages.OwnerKey
import app.messages.OwnerKey2
import app.messages.OwnerKeyIdA
import app.messages.OwnerKeyIdB
import app.messages.OwnerOnlyRecord
import empire.OwnerRecord
import app.messages.OwnerRecord2
import empire.PartStubs
import app.messages.Purchase2
import app.messages.PurchaseRecord
import app.messages.ResultFailure
import app.messages.Session

import app.work.store.EventInsertAdapter

import api.Expense
import api.ExpenseQuery
import expenses.FilterRequest
import api.NavControllers

import io.grpc.internal.t1_2

import leaderboard.CategoryPointsRequest
import app.proto.DomainEntry
import app.proto.FilterRequest2
import app.proto.ProtocolHelpers

import notifier.ChestDirections
import notifier.FeedMethods
import app.analytics4.GlobalStatsRequest
import app.feed.OwnerIdList
import notifier.QueryRequest
import notifier.ReadRequest
import app.feed.RecordServiceGrpc
import app.feed.UserContext
import app.feed.UserLocale

import app.proto.market.CandleRequest
import app.proto.market.EmptyMessage
import app.proto.market.PairList
import app.proto.market.PairsServiceDescriptor

import app.rewards.AppUtils2
import app.rewards.BonusClaimRequest
import profile.BonusListRequest
import profile.CountryListRequest
import app.rewards.ModuleLoader
import app.rewards.OwnerDomain
import app.rewards.OwnerIdentity
import app.rewards.OwnerType
import profile.ReferrerStubs
import app.rewards.RewardRequest
import app.rewards.SerializerHelper
import app.rewards.SharedHelpers
import app.rewards.UserOwnerIds
import app.rewards.VisitRequest

import app.interop.BonusAccrualRequest
import rewards.OwnerIdRequest
import app.interop.OwnerInfo
import rewards.ProjectListRequest
import app.interop.RewardMethods
import rewards.RewardStatsRequest
import app.interop.SharedUtils
import rewards.TakeRewardRequest

import io.grpc.CallOptions
import io.grpc.Channel

import statistics.ApiUtils
import statistics.OwnerId
import app.model.PagingQuery
import statistics.PurchaseRecord2
import app.model.TradeQuery

// Every variant is initialized the same way; the variant number does not change the stub.
class ServiceStub(channel: Channel, callOptions: CallOptions, variant: Int) : f0_2(channel, callOptions) {

    /**
     * Every call below has the same shape, and only the request type and the method descriptor
     * getter differ. The descriptor decides which remote method is hit, so it must match the
     * request type it is paired with. The return type is inferred from executeUnaryCall, so
     * changing that helper's signature changes the public return type of every method here.
     * Failures from the call are not caught or retried here and reach the caller, who must call
     * from a coroutine.
     */
    suspend fun categoryPoints(request: CategoryPointsRequest) =
        FocusSearchUtils.executeUnaryCall(
            c as Channel,
            ProtocolHelpers.getCategoryPointsMethod(),
            request,
            d as CallOptions,
            t1_2.r(d as CallOptions, "getCallOptions(...)")
        )

    /**
     * The V suffixes on receive do not mark versions of one remote method. Each one goes to a
     * different descriptor holder: UserStubs here, ReferralStubs in receiveV2 and UiTextUtils in
     * receiveV3, each with its own request type.
     */
    suspend fun receive(request: IdMessage) =
        FocusSearchUtils.executeUnaryCall(
            c as Channel,
            UserStubs.getReceiveMethod(),
            request,
            d as CallOptions,
            t1_2.r(d as CallOptions, "getCallOptions(...)")
        )

    suspend fun receiveV2(request: OwnerReferral) =
        FocusSearchUtils.executeUnaryCall(
            c as Channel,
            ReferralStubs.getReceiveMethod(),
            request,
            d as CallOptions,
            t1_2.r(d as CallOptions, "getCallOptions(...)")
        )

    suspend fun receiveV3(request: LotRef) =
        FocusSearchUtils.executeUnaryCall(
            c as Channel,
            UiTextUtils.getReceiveMethod(),
            request,
            d as CallOptions,
            t1_2.r(d as CallOptions, "getCallOptions(...)")
        )

    /**
     * All ids in the OwnedItemIds go out as a single request. Partial success, if any, is only
     * visible in the response.
     */
    suspend fun activateMultiple(request: OwnedItemIds) =
        FocusSearchUtils.executeUnaryCall(
            c as Channel,
            ActivationStubs.getActivateMultipleMethod(),
            request,
            d as CallOptions,
            t1_2.r(d as CallOptions, "getCallOptions(...)")
        )

    suspend fun referralLink(request: OwnerRequest) =
        FocusSearchUtils.executeUnaryCall(
            c as Channel,
            ReferralStubs.getReferralLinkMethod(),
            request,
            d as CallOptions,
            t1_2.r(d as CallOptions, "getCallOptions(...)")
        )

    suspend fun adViewed(request: RewardRequest) =
        FocusSearchUtils.executeUnaryCall(
            c as Channel,
            SharedHelpers.getAdViewedMethod(),
            request,
            d as CallOptions,
            t1_2.r(d as CallOptions, "getCallOptions(...)")
        )

    /**
     * register and registerDevice both use a getter named getRegisterMethod, but on different
     * holders (FocusSearchUtils and FeedMethods). Only the Kotlin name here keeps them apart for
     * callers.
     */
    suspend fun register(request: RegisterRequest) =
        FocusSearchUtils.executeUnaryCall(
            c as Channel,
            FocusSearchUtils.getRegisterMethod(),
            request,
            d as CallOptions,
            t1_2.r(d as CallOptions, "getCallOptions(...)")
        )

    /**
     * The Kotlin name differs from the getter here: fetchAll maps to AppUtils.getAllMethod.
     */
    suspend fun fetchAll(request: SearchRequest) =
        FocusSearchUtils.executeUnaryCall(
            c as Channel,
            AppUtils.getAllMethod(),
            request,
            d as CallOptions,
            t1_2.r(d as CallOptions, "getCallOptions(...)")
        )

    /**
     * This takes the getRegisterMethod of FeedMethods, not of FocusSearchUtils, so register and
     * registerDevice are different remote methods.
     */
    suspend fun registerDevice(request: UserContext) =
        FocusSearchUtils.executeUnaryCall(
            c as Channel,
            FeedMethods.getRegisterMethod(),
            request,
            d as CallOptions,
            t1_2.r(d as CallOptions, "getCallOptions(...)")
        )

    suspend fun betLight(request: LotListing) =
        FocusSearchUtils.executeUnaryCall(
            c as Channel,
            UiTextUtils.getBetLightMethod(),
            request,
            d as CallOptions,
            t1_2.r(d as CallOptions, "getCallOptions(...)")
        )

    /**
     * ResultFailure supplies the descriptors for repair, speedUpRepair, finishRepair, takeRent,
     * takeRentMultiple, detail, upgradeLevel, upgradeLevelPrice, buyV2 and listV9. A change to
     * that holder affects all of them.
     */
    suspend fun repair(request: Session) =
        FocusSearchUtils.executeUnaryCall(
            c as Channel,
            ResultFailure.getRepairMethod(),
            request,
            d as CallOptions,
            t1_2.r(d as CallOptions, "getCallOptions(...)")
        )

    suspend fun betsList(request: LotRequest) =
        FocusSearchUtils.executeUnaryCall(
            c as Channel,
            UiTextUtils.getBetsListMethod(),
            request,
            d as CallOptions,
            t1_2.r(d as CallOptions, "getCallOptions(...)")
        )

    /**
     * Both the call and this descriptor come from FocusSearchUtils. This method is separate from
     * adViewed, which uses SharedHelpers.
     */
    suspend fun reward(request: AdInfoLite) =
        FocusSearchUtils.executeUnaryCall(
            c as Channel,
            FocusSearchUtils.getRewardMethod(),
            request,
            d as CallOptions,
            t1_2.r(d as CallOptions, "getCallOptions(...)")
        )

    /**
     * buy, buyV2, buyV3 and buyV4 go to four different holders (ItemMethods, ResultFailure,
     * PartStubs and AppUtils), each with its own request type. They are not interchangeable.
     */
    suspend fun buy(request: OwnerKey) =
        FocusSearchUtils.executeUnaryCall(
            c as Channel,
            ItemMethods.getBuyMethod(),
            request,
            d as CallOptions,
            t1_2.r(d as CallOptions, "getCallOptions(...)")
        )

    /**
     * This is a plain member, not an operator set, so assignment-by-index syntax does not reach
     * it. It targets ReferralStubs' set method.
     */
    suspend fun set(request: ReferralCodeInfo) =
        FocusSearchUtils.executeUnaryCall(
            c as Channel,
            ReferralStubs.getSetMethod(),
            request,
            d as CallOptions,
            t1_2.r(d as CallOptions, "getCallOptions(...)")
        )

    suspend fun buyV2(request: PurchaseRecord) =
        FocusSearchUtils.executeUnaryCall(
            c as Channel,
            ResultFailure.getBuyMethod(),
            request,
            d as CallOptions,
            t1_2.r(d as CallOptions, "getCallOptions(...)")
        )

    suspend fun speedUpRepair(request: OwnedItem) =
        FocusSearchUtils.executeUnaryCall(
            c as Channel,
            ResultFailure.getSpeedUpRepairMethod(),
            request,
            d as CallOptions,
            t1_2.r(d as CallOptions, "getCallOptions(...)")
        )

    suspend fun buyV3(request: Purchase2) =
        FocusSearchUtils.executeUnaryCall(
            c as Channel,
            PartStubs.getBuyMethod(),
            request,
            d as CallOptions,
            t1_2.r(d as CallOptions, "getCallOptions(...)")
        )

    /**
     * stats, statsV2 and statsV3 go to ReferralStubs, NavControllers and SharedUtils, each with a
     * different request type.
     */
    suspend fun stats(request: OwnerIdMessage) =
        FocusSearchUtils.executeUnaryCall(
            c as Channel,
            ReferralStubs.getStatsMethod(),
            request,
            d as CallOptions,
            t1_2.r(d as CallOptions, "getCallOptions(...)")
        )

    suspend fun buyV4(request: ItemRequest) =
        FocusSearchUtils.executeUnaryCall(
            c as Channel,
            AppUtils.getBuyMethod(),
            request,
            d as CallOptions,
            t1_2.r(d as CallOptions, "getCallOptions(...)")
        )

    suspend fun statsV2(request: FilterRequest) =
        FocusSearchUtils.executeUnaryCall(
            c as Channel,
            NavControllers.getStatsMethod(),
            request,
            d as CallOptions,
            t1_2.r(d as CallOptions, "getCallOptions(...)")
        )

    suspend fun statsV3(request: RewardStatsRequest) =
        FocusSearchUtils.executeUnaryCall(
            c as Channel,
            SharedUtils.getStatsMethod(),
            request,
            d as CallOptions,
            t1_2.r(d as CallOptions, "getCallOptions(...)")
        )

    suspend fun collect(request: AnalyticsEvent) =
        FocusSearchUtils.executeUnaryCall(
            c as Channel,
            ClickHandler.getCollectMethod(),
            request,
            d as CallOptions,
            t1_2.r(d as CallOptions, "getCallOptions(...)")
        )

    suspend fun status(request: UserLocale) =
        FocusSearchUtils.executeUnaryCall(
            c as Channel,
            RecordServiceGrpc.getStatusMethod(),
            request,
            d as CallOptions,
            t1_2.r(d as CallOptions, "getCallOptions(...)")
        )

    /**
     * This shares its request type with experience. Only getCountryExperienceMethod keeps the two
     * apart, so the compiler cannot catch a mix-up.
     */
    suspend fun countryExperience(request: PagingQuery) =
        FocusSearchUtils.executeUnaryCall(
            c as Channel,
            ApiUtils.getCountryExperienceMethod(),
            request,
            d as CallOptions,
            t1_2.r(d as CallOptions, "getCallOptions(...)")
        )

    suspend fun takeBonus(request: BonusClaimRequest) =
        FocusSearchUtils.executeUnaryCall(
            c as Channel,
            AppUtils2.getTakeBonusMethod(),
            request,
            d as CallOptions,
            t1_2.r(d as CallOptions, "getCallOptions(...)")
        )

    suspend fun countryList(request: CountryListRequest) =
        FocusSearchUtils.executeUnaryCall(
            c as Channel,
            ModuleLoader.getCountryListMethod(),
            request,
            d as CallOptions,
            t1_2.r(d as CallOptions, "getCallOptions(...)")
        )

    /**
     * takeRent sends one OwnerKeyIdB, while takeRentMultiple sends an OwnerRecord. They are
     * separate remote methods, not one method with a count.
     */
    suspend fun takeRent(request: OwnerKeyIdB) =
        FocusSearchUtils.executeUnaryCall(
            c as Channel,
            ResultFailure.getTakeRentMethod(),
            request,
            d as CallOptions,
            t1_2.r(d as CallOptions, "getCallOptions(...)")
        )

    suspend fun create(request: Expense) =
        FocusSearchUtils.executeUnaryCall(
            c as Channel,
            NavControllers.getCreateMethod(),
            request,
            d as CallOptions,
            t1_2.r(d as CallOptions, "getCallOptions(...)")
        )

    /**
     * The whole OwnerRecord goes out in one unary call. No loop or splitting happens on this side.
     */
    suspend fun takeRentMultiple(request: OwnerRecord) =
        FocusSearchUtils.executeUnaryCall(
            c as Channel,
            ResultFailure.getTakeRentMultipleMethod(),
            request,
            d as CallOptions,
            t1_2.r(d as CallOptions, "getCallOptions(...)")
        )

    /**
     * createRequest uses SharedUtils' create descriptor. create uses the one on NavControllers.
     */
    suspend fun createRequest(request: BonusAccrualRequest) =
        FocusSearchUtils.executeUnaryCall(
            c as Channel,
            SharedUtils.getCreateMethod(),
            request,
            d as CallOptions,
            t1_2.r(d as CallOptions, "getCallOptions(...)")
        )

    suspend fun takeReward(request: TakeRewardRequest) =
        FocusSearchUtils.executeUnaryCall(
            c as Channel,
            RewardMethods.getTakeRewardMethod(),
            request,
            d as CallOptions,
            t1_2.r(d as CallOptions, "getCallOptions(...)")
        )

    suspend fun currentRate(request: PairList) =
        FocusSearchUtils.executeUnaryCall(
            c as Channel,
            PairsServiceDescriptor.getCurrentRateMethod(),
            request,
            d as CallOptions,
            t1_2.r(d as CallOptions, "getCallOptions(...)")
        )

    suspend fun toggle(request: ChestDirections) =
        FocusSearchUtils.executeUnaryCall(
            c as Channel,
            RecordServiceGrpc.getToggleMethod(),
            request,
            d as CallOptions,
            t1_2.r(d as CallOptions, "getCallOptions(...)")
        )

    /**
     * delete goes to UserStubs with an Identifier, while deleteV2 goes to RecordServiceGrpc with
     * an OwnerIdList. They are different services.
     */
    suspend fun delete(request: Identifier) =
        FocusSearchUtils.executeUnaryCall(
            c as Channel,
            UserStubs.getDeleteMethod(),
            request,
            d as CallOptions,
            t1_2.r(d as CallOptions, "getCallOptions(...)")
        )

    suspend fun tournament(request: TradeQuery) =
        FocusSearchUtils.executeUnaryCall(
            c as Channel,
            ApiUtils.getTournamentMethod(),
            request,
            d as CallOptions,
            t1_2.r(d as CallOptions, "getCallOptions(...)")
        )

    /**
     * A whole OwnerIdList is sent in one call, and an empty list is passed on as it is, with no
     * check here.
     */
    suspend fun deleteV2(request: OwnerIdList) =
        FocusSearchUtils.executeUnaryCall(
            c as Channel,
            RecordServiceGrpc.getDeleteMethod(),
            request,
            d as CallOptions,
            t1_2.r(d as CallOptions, "getCallOptions(...)")
        )

    suspend fun transferPremium(request: PurchaseInfo) =
        FocusSearchUtils.executeUnaryCall(
            c as Channel,
            AuthStubs.getTransferPremiumMethod(),
            request,
            d as CallOptions,
            t1_2.r(d as CallOptions, "getCallOptions(...)")
        )

    suspend fun detail(request: OwnerKeyIdA) =
        FocusSearchUtils.executeUnaryCall(
            c as Channel,
            ResultFailure.getDetailMethod(),
            request,
            d as CallOptions,
            t1_2.r(d as CallOptions, "getCallOptions(...)")
        )

    suspend fun transferReferrer(request: UserOwnerIds) =
        FocusSearchUtils.executeUnaryCall(
            c as Channel,
            ReferrerStubs.getTransferReferrerMethod(),
            request,
            d as CallOptions,
            t1_2.r(d as CallOptions, "getCallOptions(...)")
        )

    /**
     * experience and countryExperience both take PagingQuery and differ only in the ApiUtils
     * getter. Swapping the two getters would still compile and would quietly call the other remote
     * method.
     */
    suspend fun experience(request: PagingQuery) =
        FocusSearchUtils.executeUnaryCall(
            c as Channel,
            ApiUtils.getExperienceMethod(),
            request,
            d as CallOptions,
            t1_2.r(d as CallOptions, "getCallOptions(...)")
        )

    suspend fun tutorialCompleted(request: OwnerType) =
        FocusSearchUtils.executeUnaryCall(
            c as Channel,
            SharedHelpers.getTutorialCompletedMethod(),
            request,
            d as CallOptions,
            t1_2.r(d as CallOptions, "getCallOptions(...)")
        )

    suspend fun finishRepair(request: OwnedKeyRecord) =
        FocusSearchUtils.executeUnaryCall(
            c as Channel,
            ResultFailure.getFinishRepairMethod(),
            request,
            d as CallOptions,
            t1_2.r(d as CallOptions, "getCallOptions(...)")
        )

    suspend fun update(request: IdentifiedData) =
        FocusSearchUtils.executeUnaryCall(
            c as Channel,
            UserStubs.getUpdateMethod(),
            request,
            d as CallOptions,
            t1_2.r(d as CallOptions, "getCallOptions(...)")
        )

    /**
     * This is a plain member named get, not an operator, so indexing syntax on the stub does not
     * call it. It goes to ModuleLoader's descriptor, not to the RecordServiceGrpc one used by
     * getV2.
     */
    suspend fun get(request: OwnerIdentity) =
        FocusSearchUtils.executeUnaryCall(
            c as Channel,
            ModuleLoader.getGetMethod(),
            request,
            d as CallOptions,
            t1_2.r(d as CallOptions, "getCallOptions(...)")
        )

    suspend fun upgradeLevel(request: OwnedKeyMessage) =
        FocusSearchUtils.executeUnaryCall(
            c as Channel,
            ResultFailure.getUpgradeLevelMethod(),
            request,
            d as CallOptions,
            t1_2.r(d as CallOptions, "getCallOptions(...)")
        )

    /**
     * getV2 goes to RecordServiceGrpc with a GlobalStatsRequest. It is unrelated to get, which
     * uses ModuleLoader.
     */
    suspend fun getV2(request: GlobalStatsRequest) =
        FocusSearchUtils.executeUnaryCall(
            c as Channel,
            RecordServiceGrpc.getGetMethod(),
            request,
            d as CallOptions,
            t1_2.r(d as CallOptions, "getCallOptions(...)")
        )

    suspend fun upgradeLevelPrice(request: ObjectKey) =
        FocusSearchUtils.executeUnaryCall(
            c as Channel,
            ResultFailure.getUpgradeLevelPriceMethod(),
            request,
            d as CallOptions,
            t1_2.r(d as CallOptions, "getCallOptions(...)")
        )

    suspend fun getChronos(request: ChronosRequest) =
        FocusSearchUtils.executeUnaryCall(
            c as Channel,
            NavOptionsBuilder.getGetChronosMethod(),
            request,
            d as CallOptions,
            t1_2.r(d as CallOptions, "getCallOptions(...)")
        )

    /**
     * BlockAdsState and AchievementsGrpc are not imported, so they resolve from this file's own
     * package, not from the imported packages.
     */
    suspend fun userAchievements(request: BlockAdsState) =
        FocusSearchUtils.executeUnaryCall(
            c as Channel,
            AchievementsGrpc.getUserAchievementsMethod(),
            request,
            d as CallOptions,
            t1_2.r(d as CallOptions, "getCallOptions(...)")
        )

    /**
     * The request is an EmptyMessage, so callers still have to pass an instance of it.
     */
    suspend fun getPairs(request: EmptyMessage) =
        FocusSearchUtils.executeUnaryCall(
            c as Channel,
            PairsServiceDescriptor.getGetPairsMethod(),
            request,
            d as CallOptions,
            t1_2.r(d as CallOptions, "getCallOptions(...)")
        )

    /**
     * This has the same request type as userExperience. An edit that swaps the getters still
     * type-checks and calls the wrong method.
     */
    suspend fun userCountryExperience(request: OwnerId) =
        FocusSearchUtils.executeUnaryCall(
            c as Channel,
            ApiUtils.getUserCountryExperienceMethod(),
            request,
            d as CallOptions,
            t1_2.r(d as CallOptions, "getCallOptions(...)")
        )

    suspend fun grantPoints(request: DomainEntry) =
        FocusSearchUtils.executeUnaryCall(
            c as Channel,
            ProtocolHelpers.getGrantPointsMethod(),
            request,
            d as CallOptions,
            t1_2.r(d as CallOptions, "getCallOptions(...)")
        )

    /**
     * userExperience and userCountryExperience both take OwnerId. The descriptor getter is the
     * only thing that tells them apart, so keep each name paired with its own getter.
     */
    suspend fun userExperience(request: OwnerId) =
        FocusSearchUtils.executeUnaryCall(
            c as Channel,
            ApiUtils.getUserExperienceMethod(),
            request,
            d as CallOptions,
            t1_2.r(d as CallOptions, "getCallOptions(...)")
        )

    suspend fun info(request: OwnerRecord2) =
        FocusSearchUtils.executeUnaryCall(
            c as Channel,
            ColorProtoUtils.getInfoMethod(),
            request,
            d as CallOptions,
            t1_2.r(d as CallOptions, "getCallOptions(...)")
        )

    suspend fun userInfo(request: OwnerIdRequest) =
        FocusSearchUtils.executeUnaryCall(
            c as Channel,
            RewardMethods.getUserInfoMethod(),
            request,
            d as CallOptions,
            t1_2.r(d as CallOptions, "getCallOptions(...)")
        )

    suspend fun installReferrer(request: VisitRequest) =
        FocusSearchUtils.executeUnaryCall(
            c as Channel,
            ReferrerStubs.getInstallReferrerMethod(),
            request,
            d as CallOptions,
            t1_2.r(d as CallOptions, "getCallOptions(...)")
        )

    suspend fun userLoggedIn(request: OwnerIdEnvelope) =
        FocusSearchUtils.executeUnaryCall(
            c as Channel,
            AuthStubs.getUserLoggedInMethod(),
            request,
            d as CallOptions,
            t1_2.r(d as CallOptions, "getCallOptions(...)")
        )

    suspend fun levelPricesConfig(request: ObjectRef) =
        FocusSearchUtils.executeUnaryCall(
            c as Channel,
            PartStubs.getLevelPricesConfigMethod(),
            request,
            d as CallOptions,
            t1_2.r(d as CallOptions, "getCallOptions(...)")
        )

    suspend fun userStatistics(request: OwnerDomain) =
        FocusSearchUtils.executeUnaryCall(
            c as Channel,
            SerializerHelper.getUserStatisticsMethod(),
            request,
            d as CallOptions,
            t1_2.r(d as CallOptions, "getCallOptions(...)")
        )

    /**
     * The request type and the descriptor holder both come from this file's package. This list is
     * separate from the many listV methods, which each go to a different holder.
     */
    suspend fun list(request: AchievementsListRequest) =
        FocusSearchUtils.executeUnaryCall(
            c as Channel,
            AchievementsGrpc.getListMethod(),
            request,
            d as CallOptions,
            t1_2.r(d as CallOptions, "getCallOptions(...)")
        )

    suspend fun userTournament(request: PurchaseRecord2) =
        FocusSearchUtils.executeUnaryCall(
            c as Channel,
            ApiUtils.getUserTournamentMethod(),
            request,
            d as CallOptions,
            t1_2.r(d as CallOptions, "getCallOptions(...)")
        )

    /**
     * Each listV method pairs its own request type with a different holder's getListMethod. The
     * numbering follows no shared ordering or paging scheme.
     */
    suspend fun listV2(request: ItemFilterRequest) =
        FocusSearchUtils.executeUnaryCall(
            c as Channel,
            UserStubs.getListMethod(),
            request,
            d as CallOptions,
            t1_2.r(d as CallOptions, "getCallOptions(...)")
        )

    suspend fun listV3(request: ExpenseQuery) =
        FocusSearchUtils.executeUnaryCall(
            c as Channel,
            NavControllers.getListMethod(),
            request,
            d as CallOptions,
            t1_2.r(d as CallOptions, "getCallOptions(...)")
        )

    suspend fun listV4(request: CandleRequest) =
        FocusSearchUtils.executeUnaryCall(
            c as Channel,
            PairsServiceDescriptor.getListMethod(),
            request,
            d as CallOptions,
            t1_2.r(d as CallOptions, "getCallOptions(...)")
        )

    suspend fun listV5(request: ProjectListRequest) =
        FocusSearchUtils.executeUnaryCall(
            c as Channel,
            EventInsertAdapter.getListMethod(),
            request,
            d as CallOptions,
            t1_2.r(d as CallOptions, "getCallOptions(...)")
        )

    suspend fun listV6(request: OwnerInfo) =
        FocusSearchUtils.executeUnaryCall(
            c as Channel,
            RewardMethods.getListMethod(),
            request,
            d as CallOptions,
            t1_2.r(d as CallOptions, "getCallOptions(...)")
        )

    suspend fun listV7(request: BonusListRequest) =
        FocusSearchUtils.executeUnaryCall(
            c as Channel,
            AppUtils2.getListMethod(),
            request,
            d as CallOptions,
            t1_2.r(d as CallOptions, "getCallOptions(...)")
        )

    suspend fun listV8(request: OwnerOnlyRecord) =
        FocusSearchUtils.executeUnaryCall(
            c as Channel,
            ItemMethods.getListMethod(),
            request,
            d as CallOptions,
            t1_2.r(d as CallOptions, "getCallOptions(...)")
        )

    suspend fun listV9(request: FilterPagination) =
        FocusSearchUtils.executeUnaryCall(
            c as Channel,
            ResultFailure.getListMethod(),
            request,
            d as CallOptions,
            t1_2.r(d as CallOptions, "getCallOptions(...)")
        )

    suspend fun listV10(request: FilterRequest2) =
        FocusSearchUtils.executeUnaryCall(
            c as Channel,
            ProtocolHelpers.getListMethod(),
            request,
            d as CallOptions,
            t1_2.r(d as CallOptions, "getCallOptions(...)")
        )

    /**
     * The request type is the same as listLight's, so the getter here is the only thing that
     * selects the full listing.
     */
    suspend fun listV11(request: ItemSearchRequest) =
        FocusSearchUtils.executeUnaryCall(
            c as Channel,
            ActivationStubs.getListMethod(),
            request,
            d as CallOptions,
            t1_2.r(d as CallOptions, "getCallOptions(...)")
        )

    suspend fun listV12(request: QueryRequest) =
        FocusSearchUtils.executeUnaryCall(
            c as Channel,
            RecordServiceGrpc.getListMethod(),
            request,
            d as CallOptions,
            t1_2.r(d as CallOptions, "getCallOptions(...)")
        )

    /**
     * listLight and listV11 take the same ItemSearchRequest and differ only in getListLightMethod
     * versus getListMethod on ActivationStubs. The request alone does not decide which variant
     * answers.
     */
    suspend fun listLight(request: ItemSearchRequest) =
        FocusSearchUtils.executeUnaryCall(
            c as Channel,
            ActivationStubs.getListLightMethod(),
            request,
            d as CallOptions,
            t1_2.r(d as CallOptions, "getCallOptions(...)")
        )

    suspend fun login(request: TokenRequest) =
        FocusSearchUtils.executeUnaryCall(
            c as Channel,
            AuthStubs.getLoginMethod(),
            request,
            d as CallOptions,
            t1_2.r(d as CallOptions, "getCallOptions(...)")
        )

    suspend fun oneDayList(request: OneDayListRequest) =
        FocusSearchUtils.executeUnaryCall(
            c as Channel,
            UiTextUtils.getOneDayListMethod(),
            request,
            d as CallOptions,
            t1_2.r(d as CallOptions, "getCallOptions(...)")
        )

    suspend fun open(request: OwnerKey2) =
        FocusSearchUtils.executeUnaryCall(
            c as Channel,
            ItemMethods.getOpenMethod(),
            request,
            d as CallOptions,
            t1_2.r(d as CallOptions, "getCallOptions(...)")
        )

    suspend fun partsLevelConfig(request: CancelRequest) =
        FocusSearchUtils.executeUnaryCall(
            c as Channel,
            PartStubs.getPartsLevelConfigMethod(),
            request,
            d as CallOptions,
            t1_2.r(d as CallOptions, "getCallOptions(...)")
        )

    /**
     * The descriptor getter and the call helper both live on FocusSearchUtils.
     */
    suspend fun prizesList(request: PrizesRequest) =
        FocusSearchUtils.executeUnaryCall(
            c as Channel,
            FocusSearchUtils.getPrizesListMethod(),
            request,
            d as CallOptions,
            t1_2.r(d as CallOptions, "getCallOptions(...)")
        )

    suspend fun read(request: ReadRequest) =
        FocusSearchUtils.executeUnaryCall(
            c as Channel,
            RecordServiceGrpc.getReadMethod(),
            request,
            d as CallOptions,
            t1_2.r(d as CallOptions, "getCallOptions(...)")
        )
}
