/*
 * Wraps one gRPC Channel in a Kotlin coroutine stub that exposes one suspend function per unary
 * remote method, with descriptors drawn from holders across the account, analytics, auction,
 * messages, feed, rewards, interop, market and statistics packages. Each function hands
 * ClientCalls.unaryRpc its request message, a method descriptor, the stub's callOptions and a new
 * empty Metadata, then suspends until the single response arrives. The only state is the channel
 * and callOptions held by AbstractCoroutineStub plus the variant number, all fixed at
 * construction. The functions share nothing mutable and need no call order. Many request types are
 * import aliases, and some types appear under two names.
 */
package achievements

import app.account.AuthStubs
import app.account.IdMessage
import app.account.IdentifiedData
import app.account.Identifier
import app.account.ItemFilterRequest
import app.account.OwnerIdEnvelope
import app.account.OwnerIdMessage
import app.account.OwnerReferral
import app.account.OwnerRequest
import app.account.PurchaseInfo
import app.account.ReferralCodeInfo
import app.account.ReferralStubs
import app.account.TokenRequest
import app.account.UserStubs

import analytics2.AdInfoLite
import analytics2.AnalyticsEvent
import analytics2.AnalyticsMethods
import analytics2.AdsCampaignMethods
import analytics2.AdReference as PrizesRequest
import analytics2.AdInfo as RegisterRequest

import io.grpc.Metadata
import io.grpc.kotlin.AbstractCoroutineStub
import io.grpc.kotlin.ClientCalls

import app.auction.proto.ActivationStubs
import app.auction.proto.MarketMethods
import app.auction.proto.ItemRequest
import app.auction.proto.ItemSearchRequest
import app.auction.proto.LotListing
import app.auction.proto.LotRef
import app.auction.proto.LotRequest
import app.auction.proto.QueryRequest as OneDayListRequest
import app.auction.proto.OwnedItemIds
import app.auction.proto.SearchRequest
import app.auction.proto.AuctionMethods

import credits.ChronosRequest
import credits.ChronosMethods

import app.messages.CancelRequest
import app.messages.UserMethods
import app.messages.FilterPagination
import app.messages.ItemMethods
import app.messages.ObjectKey
import app.messages.ObjectRef
import app.messages.OwnedItem
import app.messages.OwnedKeyMessage
import app.messages.OwnedKeyRecord
import app.messages.OwnerKey
import app.messages.ObjectKey as OwnerKeyIdA
import app.messages.OwnedKeyRecord as OwnerKeyIdB
import app.messages.OwnerOnlyRecord
import app.messages.OwnerRecord
import app.messages.OwnerRecord2
import app.messages.PartMethods
import app.messages.Purchase2
import app.messages.PurchaseRecord
import app.messages.ResultFailure
import app.messages.Session

import app.interop.TransactionMethods

import api.Expense
import api.ExpenseQuery
import api.QueryRequest as FilterRequest
import api.NavControllers


import app.proto.FilterRequest as CategoryPointsRequest
import app.proto.DomainEntry
import app.proto.FilterRequest2
import app.proto.LeaderboardMethods

import app.feed.OwnerCategory as ChestDirections
import app.feed.FeedMethods
import app.feed.OwnerRequest as GlobalStatsRequest
import app.feed.OwnerIdList
import app.feed.QueryRequest
import app.feed.OwnerRef as ReadRequest
import app.feed.RecordServiceGrpc
import app.feed.UserContext
import app.feed.UserLocale

import app.proto.market.CandleRequest
import app.proto.market.EmptyMessage
import app.proto.market.PairList
import app.proto.market.PairsServiceDescriptor

import app.rewards.DailyBonusMethods
import app.rewards.BonusClaimRequest
import app.rewards.OwnerRequest as BonusListRequest
import app.rewards.OwnerId as CountryListRequest
import app.rewards.ModuleLoader
import app.rewards.OwnerDomain
import app.rewards.OwnerIdentity
import app.rewards.OwnerType
import app.rewards.ReferrerMethods
import app.rewards.RewardRequest
import app.rewards.SerializerHelper
import app.rewards.PerksMethods
import app.rewards.UserOwnerIds
import app.rewards.VisitRequest

import app.interop.BonusAccrualRequest
import app.interop.OwnerIdRequest
import app.interop.OwnerInfo
import app.interop.SearchRequest as ProjectListRequest
import app.interop.RewardMethods
import app.interop.SearchRequest as RewardStatsRequest
import app.interop.OwnerRecord as TakeRewardRequest

import io.grpc.CallOptions
import io.grpc.Channel

import app.model.StatisticsMethods
import app.model.OwnerId
import app.model.PagingQuery
import app.model.OrderQuery as PurchaseRecord2
import app.model.TradeQuery

// Every variant is initialized the same way; the variant number does not change the stub.
class ServiceStub(channel: Channel, callOptions: CallOptions, private val variant: Int) :
    AbstractCoroutineStub<ServiceStub>(channel, callOptions) {

    /**
     * grpc-kotlin's option helpers, such as withDeadline or withCallCredentials, call build to
     * make a new stub over the same channel with changed callOptions, and they leave this stub
     * unchanged. Forwarding variant makes each such copy keep the number it was created with.
     */
    override fun build(channel: Channel, callOptions: CallOptions) = ServiceStub(channel, callOptions, variant)


    /**
     * Every call below has the same shape, and only the request type and the method descriptor
     * getter differ. The descriptor decides which remote method is hit, so it must match the
     * request type it is paired with. The return type is inferred from ClientCalls.unaryRpc and
     * the descriptor, so changing a descriptor changes the public return type of its method here.
     * Failures from the call are not caught or retried here and reach the caller, who must call
     * from a coroutine.
     */
    suspend fun categoryPoints(request: CategoryPointsRequest) =
        ClientCalls.unaryRpc(
            channel,
            LeaderboardMethods.getCategoryPointsMethod(),
            request,
            callOptions,
            Metadata()
        )

    /**
     * The V suffixes on receive do not mark versions of one remote method. Each one goes to a
     * different descriptor holder: UserStubs here, ReferralStubs in receiveV2 and AuctionMethods in
     * receiveV3, each with its own request type.
     */
    suspend fun receive(request: IdMessage) =
        ClientCalls.unaryRpc(
            channel,
            UserStubs.getReceiveMethod(),
            request,
            callOptions,
            Metadata()
        )

    /**
     * Each call here creates a new empty Metadata and never reuses it, so this class attaches no
     * headers of its own. Any header has to come from callOptions, such as call credentials, or
     * from the channel's interceptors. Here OwnerReferral is paired with the ReferralStubs receive
     * descriptor.
     */
    suspend fun receiveV2(request: OwnerReferral) =
        ClientCalls.unaryRpc(
            channel,
            ReferralStubs.getReceiveMethod(),
            request,
            callOptions,
            Metadata()
        )

    /**
     * Goes to the AuctionMethods receive descriptor with a LotRef.
     */
    suspend fun receiveV3(request: LotRef) =
        ClientCalls.unaryRpc(
            channel,
            AuctionMethods.getReceiveMethod(),
            request,
            callOptions,
            Metadata()
        )

    /**
     * Sends an OwnedItemIds message through ActivationStubs, the same holder that backs listV11
     * and listLight.
     */
    suspend fun activateMultiple(request: OwnedItemIds) =
        ClientCalls.unaryRpc(
            channel,
            ActivationStubs.getActivateMultipleMethod(),
            request,
            callOptions,
            Metadata()
        )

    /**
     * OwnerRequest here is app.account.OwnerRequest. It is not the app.feed or app.rewards type
     * imported under the aliases GlobalStatsRequest and BonusListRequest.
     */
    suspend fun referralLink(request: OwnerRequest) =
        ClientCalls.unaryRpc(
            channel,
            ReferralStubs.getReferralLinkMethod(),
            request,
            callOptions,
            Metadata()
        )

    /**
     * RewardRequest from app.rewards goes to PerksMethods, the holder that tutorialCompleted also
     * uses.
     */
    suspend fun adViewed(request: RewardRequest) =
        ClientCalls.unaryRpc(
            channel,
            PerksMethods.getAdViewedMethod(),
            request,
            callOptions,
            Metadata()
        )

    /**
     * register and registerDevice both use a getter named getRegisterMethod, but on different
     * holders (AdsCampaignMethods and FeedMethods). Only the Kotlin name here keeps them apart for
     * callers.
     */
    suspend fun register(request: RegisterRequest) =
        ClientCalls.unaryRpc(
            channel,
            AdsCampaignMethods.getRegisterMethod(),
            request,
            callOptions,
            Metadata()
        )

    /**
     * The Kotlin name differs from the getter here: fetchAll maps to MarketMethods.getAllMethod.
     */
    suspend fun fetchAll(request: SearchRequest) =
        ClientCalls.unaryRpc(
            channel,
            MarketMethods.getAllMethod(),
            request,
            callOptions,
            Metadata()
        )

    /**
     * This takes the getRegisterMethod of FeedMethods, not of AdsCampaignMethods, so register and
     * registerDevice are different remote methods.
     */
    suspend fun registerDevice(request: UserContext) =
        ClientCalls.unaryRpc(
            channel,
            FeedMethods.getRegisterMethod(),
            request,
            callOptions,
            Metadata()
        )

    /**
     * LotListing goes to AuctionMethods.getBetLightMethod. betsList, on the same holder, takes a
     * LotRequest instead.
     */
    suspend fun betLight(request: LotListing) =
        ClientCalls.unaryRpc(
            channel,
            AuctionMethods.getBetLightMethod(),
            request,
            callOptions,
            Metadata()
        )

    /**
     * Session from app.messages is sent to the ResultFailure holder. That holder also backs
     * speedUpRepair, finishRepair, the rent calls, the level calls, detail, buyV2 and listV9.
     */
    suspend fun repair(request: Session) =
        ClientCalls.unaryRpc(
            channel,
            ResultFailure.getRepairMethod(),
            request,
            callOptions,
            Metadata()
        )

    /**
     * LotRequest is paired with AuctionMethods.getBetsListMethod.
     */
    suspend fun betsList(request: LotRequest) =
        ClientCalls.unaryRpc(
            channel,
            AuctionMethods.getBetsListMethod(),
            request,
            callOptions,
            Metadata()
        )

    /**
     * Both the call and this descriptor come from AdsCampaignMethods. This method is separate from
     * adViewed, which uses PerksMethods.
     */
    suspend fun reward(request: AdInfoLite) =
        ClientCalls.unaryRpc(
            channel,
            AdsCampaignMethods.getRewardMethod(),
            request,
            callOptions,
            Metadata()
        )

    /**
     * buy, buyV2, buyV3 and buyV4 go to four different holders (ItemMethods, ResultFailure,
     * PartMethods and MarketMethods), each with its own request type. They are not interchangeable.
     */
    suspend fun buy(request: OwnerKey) =
        ClientCalls.unaryRpc(
            channel,
            ItemMethods.getBuyMethod(),
            request,
            callOptions,
            Metadata()
        )

    /**
     * The function is named set but is not declared operator, so it is reached only as a plain
     * call such as stub.set(info) and never through index syntax. ReferralCodeInfo goes to
     * ReferralStubs.
     */
    suspend fun set(request: ReferralCodeInfo) =
        ClientCalls.unaryRpc(
            channel,
            ReferralStubs.getSetMethod(),
            request,
            callOptions,
            Metadata()
        )

    /**
     * PurchaseRecord here is app.messages.PurchaseRecord. PurchaseRecord2, which userTournament
     * takes, is an alias for the unrelated app.model.OrderQuery.
     */
    suspend fun buyV2(request: PurchaseRecord) =
        ClientCalls.unaryRpc(
            channel,
            ResultFailure.getBuyMethod(),
            request,
            callOptions,
            Metadata()
        )

    /**
     * OwnedItem is sent to ResultFailure.getSpeedUpRepairMethod, the holder that also backs repair
     * and finishRepair.
     */
    suspend fun speedUpRepair(request: OwnedItem) =
        ClientCalls.unaryRpc(
            channel,
            ResultFailure.getSpeedUpRepairMethod(),
            request,
            callOptions,
            Metadata()
        )

    /**
     * Purchase2 goes to PartMethods, which also backs levelPricesConfig and partsLevelConfig.
     */
    suspend fun buyV3(request: Purchase2) =
        ClientCalls.unaryRpc(
            channel,
            PartMethods.getBuyMethod(),
            request,
            callOptions,
            Metadata()
        )

    /**
     * OwnerIdMessage is sent to ReferralStubs.getStatsMethod. statsV2 and statsV3 reach stats
     * descriptors on other holders, each with its own request type.
     */
    suspend fun stats(request: OwnerIdMessage) =
        ClientCalls.unaryRpc(
            channel,
            ReferralStubs.getStatsMethod(),
            request,
            callOptions,
            Metadata()
        )

    /**
     * ItemRequest goes to MarketMethods.getBuyMethod, on the same holder that fetchAll uses.
     */
    suspend fun buyV4(request: ItemRequest) =
        ClientCalls.unaryRpc(
            channel,
            MarketMethods.getBuyMethod(),
            request,
            callOptions,
            Metadata()
        )

    /**
     * FilterRequest is an import alias for api.QueryRequest. It goes to NavControllers, which also
     * backs create and listV3.
     */
    suspend fun statsV2(request: FilterRequest) =
        ClientCalls.unaryRpc(
            channel,
            NavControllers.getStatsMethod(),
            request,
            callOptions,
            Metadata()
        )

    /**
     * RewardStatsRequest and ProjectListRequest are both aliases of app.interop.SearchRequest, so
     * statsV3 and listV5 accept the same message type. The descriptor comes from a top-level
     * getter, which is called by its package-qualified name because it is not imported.
     */
    suspend fun statsV3(request: RewardStatsRequest) =
        ClientCalls.unaryRpc(
            channel,
            app.interop.getStatsMethod(),
            request,
            callOptions,
            Metadata()
        )

    /**
     * AnalyticsEvent goes to AnalyticsMethods.getCollectMethod.
     */
    suspend fun collect(request: AnalyticsEvent) =
        ClientCalls.unaryRpc(
            channel,
            AnalyticsMethods.getCollectMethod(),
            request,
            callOptions,
            Metadata()
        )

    /**
     * UserLocale is paired with RecordServiceGrpc.getStatusMethod. RecordServiceGrpc also backs
     * toggle, deleteV2, getV2, listV12 and read, each with a different app.feed request type.
     */
    suspend fun status(request: UserLocale) =
        ClientCalls.unaryRpc(
            channel,
            RecordServiceGrpc.getStatusMethod(),
            request,
            callOptions,
            Metadata()
        )

    /**
     * PagingQuery goes to StatisticsMethods.getCountryExperienceMethod. userCountryExperience, on
     * the same holder, takes app.model.OwnerId instead.
     */
    suspend fun countryExperience(request: PagingQuery) =
        ClientCalls.unaryRpc(
            channel,
            StatisticsMethods.getCountryExperienceMethod(),
            request,
            callOptions,
            Metadata()
        )

    /**
     * BonusClaimRequest is paired with DailyBonusMethods.getTakeBonusMethod, and listV7 uses the
     * same holder.
     */
    suspend fun takeBonus(request: BonusClaimRequest) =
        ClientCalls.unaryRpc(
            channel,
            DailyBonusMethods.getTakeBonusMethod(),
            request,
            callOptions,
            Metadata()
        )

    /**
     * CountryListRequest is an import alias for app.rewards.OwnerId. That type differs from the
     * app.model.OwnerId taken by userExperience and userCountryExperience.
     */
    suspend fun countryList(request: CountryListRequest) =
        ClientCalls.unaryRpc(
            channel,
            ModuleLoader.getCountryListMethod(),
            request,
            callOptions,
            Metadata()
        )

    /**
     * OwnerKeyIdB is an alias of app.messages.OwnedKeyRecord, so takeRent accepts the same message
     * type as finishRepair. The two differ only in the ResultFailure getter.
     */
    suspend fun takeRent(request: OwnerKeyIdB) =
        ClientCalls.unaryRpc(
            channel,
            ResultFailure.getTakeRentMethod(),
            request,
            callOptions,
            Metadata()
        )

    /**
     * Expense is sent to NavControllers.getCreateMethod. createRequest reaches a different create
     * descriptor in app.interop.
     */
    suspend fun create(request: Expense) =
        ClientCalls.unaryRpc(
            channel,
            NavControllers.getCreateMethod(),
            request,
            callOptions,
            Metadata()
        )

    /**
     * OwnerRecord here is app.messages.OwnerRecord. It is not app.interop.OwnerRecord, which is
     * imported as TakeRewardRequest for takeReward.
     */
    suspend fun takeRentMultiple(request: OwnerRecord) =
        ClientCalls.unaryRpc(
            channel,
            ResultFailure.getTakeRentMultipleMethod(),
            request,
            callOptions,
            Metadata()
        )

    /**
     * Like the one in statsV3, the descriptor comes from the package-qualified top-level function
     * app.interop.getCreateMethod. BonusAccrualRequest is the app.interop message paired with it.
     */
    suspend fun createRequest(request: BonusAccrualRequest) =
        ClientCalls.unaryRpc(
            channel,
            app.interop.getCreateMethod(),
            request,
            callOptions,
            Metadata()
        )

    /**
     * TakeRewardRequest is an alias of app.interop.OwnerRecord and is paired with
     * RewardMethods.getTakeRewardMethod.
     */
    suspend fun takeReward(request: TakeRewardRequest) =
        ClientCalls.unaryRpc(
            channel,
            RewardMethods.getTakeRewardMethod(),
            request,
            callOptions,
            Metadata()
        )

    /**
     * PairList goes to PairsServiceDescriptor, which also backs getPairs and listV4.
     */
    suspend fun currentRate(request: PairList) =
        ClientCalls.unaryRpc(
            channel,
            PairsServiceDescriptor.getCurrentRateMethod(),
            request,
            callOptions,
            Metadata()
        )

    /**
     * ChestDirections is an import alias for app.feed.OwnerCategory and is sent to
     * RecordServiceGrpc.getToggleMethod.
     */
    suspend fun toggle(request: ChestDirections) =
        ClientCalls.unaryRpc(
            channel,
            RecordServiceGrpc.getToggleMethod(),
            request,
            callOptions,
            Metadata()
        )

    /**
     * Identifier is sent to UserStubs.getDeleteMethod. deleteV2 reaches a separate delete
     * descriptor on RecordServiceGrpc with an OwnerIdList.
     */
    suspend fun delete(request: Identifier) =
        ClientCalls.unaryRpc(
            channel,
            UserStubs.getDeleteMethod(),
            request,
            callOptions,
            Metadata()
        )

    /**
     * TradeQuery is paired with StatisticsMethods.getTournamentMethod. userTournament, on the same
     * holder, takes the OrderQuery alias PurchaseRecord2.
     */
    suspend fun tournament(request: TradeQuery) =
        ClientCalls.unaryRpc(
            channel,
            StatisticsMethods.getTournamentMethod(),
            request,
            callOptions,
            Metadata()
        )

    /**
     * OwnerIdList from app.feed goes to RecordServiceGrpc.getDeleteMethod.
     */
    suspend fun deleteV2(request: OwnerIdList) =
        ClientCalls.unaryRpc(
            channel,
            RecordServiceGrpc.getDeleteMethod(),
            request,
            callOptions,
            Metadata()
        )

    /**
     * PurchaseInfo is sent to AuthStubs, which also backs userLoggedIn and login.
     */
    suspend fun transferPremium(request: PurchaseInfo) =
        ClientCalls.unaryRpc(
            channel,
            AuthStubs.getTransferPremiumMethod(),
            request,
            callOptions,
            Metadata()
        )

    /**
     * OwnerKeyIdA is an alias of app.messages.ObjectKey, the same type that upgradeLevelPrice
     * takes under its own name.
     */
    suspend fun detail(request: OwnerKeyIdA) =
        ClientCalls.unaryRpc(
            channel,
            ResultFailure.getDetailMethod(),
            request,
            callOptions,
            Metadata()
        )

    /**
     * UserOwnerIds goes to ReferrerMethods.getTransferReferrerMethod. installReferrer uses the
     * same holder with a VisitRequest.
     */
    suspend fun transferReferrer(request: UserOwnerIds) =
        ClientCalls.unaryRpc(
            channel,
            ReferrerMethods.getTransferReferrerMethod(),
            request,
            callOptions,
            Metadata()
        )

    /**
     * experience and countryExperience both take PagingQuery and differ only in the
     * StatisticsMethods getter. Swapping the two getters would still compile and would quietly call
     * the other remote method.
     */
    suspend fun experience(request: PagingQuery) =
        ClientCalls.unaryRpc(
            channel,
            StatisticsMethods.getExperienceMethod(),
            request,
            callOptions,
            Metadata()
        )

    /**
     * OwnerType from app.rewards is paired with PerksMethods.getTutorialCompletedMethod.
     */
    suspend fun tutorialCompleted(request: OwnerType) =
        ClientCalls.unaryRpc(
            channel,
            PerksMethods.getTutorialCompletedMethod(),
            request,
            callOptions,
            Metadata()
        )

    /**
     * This takes the same OwnedKeyRecord type that takeRent receives through the OwnerKeyIdB
     * alias. A message built for takeRent therefore compiles here too and reaches finishRepair
     * instead.
     */
    suspend fun finishRepair(request: OwnedKeyRecord) =
        ClientCalls.unaryRpc(
            channel,
            ResultFailure.getFinishRepairMethod(),
            request,
            callOptions,
            Metadata()
        )

    /**
     * IdentifiedData is sent to UserStubs.getUpdateMethod.
     */
    suspend fun update(request: IdentifiedData) =
        ClientCalls.unaryRpc(
            channel,
            UserStubs.getUpdateMethod(),
            request,
            callOptions,
            Metadata()
        )

    /**
     * The function is named get but is not declared operator, so index syntax does not resolve to
     * it. It maps to ModuleLoader.getSettingsGetMethod with an OwnerIdentity.
     */
    suspend fun get(request: OwnerIdentity) =
        ClientCalls.unaryRpc(
            channel,
            ModuleLoader.getSettingsGetMethod(),
            request,
            callOptions,
            Metadata()
        )

    /**
     * OwnedKeyMessage goes to ResultFailure.getUpgradeLevelMethod. upgradeLevelPrice, on the same
     * holder, takes an ObjectKey.
     */
    suspend fun upgradeLevel(request: OwnedKeyMessage) =
        ClientCalls.unaryRpc(
            channel,
            ResultFailure.getUpgradeLevelMethod(),
            request,
            callOptions,
            Metadata()
        )

    /**
     * GlobalStatsRequest is an alias of app.feed.OwnerRequest. The descriptor is
     * RecordServiceGrpc.getGetMethod, not the ModuleLoader getter that get uses.
     */
    suspend fun getV2(request: GlobalStatsRequest) =
        ClientCalls.unaryRpc(
            channel,
            RecordServiceGrpc.getGetMethod(),
            request,
            callOptions,
            Metadata()
        )

    /**
     * ObjectKey is the same type that detail accepts as OwnerKeyIdA, so the two calls differ only
     * in the ResultFailure getter.
     */
    suspend fun upgradeLevelPrice(request: ObjectKey) =
        ClientCalls.unaryRpc(
            channel,
            ResultFailure.getUpgradeLevelPriceMethod(),
            request,
            callOptions,
            Metadata()
        )

    /**
     * ChronosRequest is paired with ChronosMethods.getGetChronosMethod.
     */
    suspend fun getChronos(request: ChronosRequest) =
        ClientCalls.unaryRpc(
            channel,
            ChronosMethods.getGetChronosMethod(),
            request,
            callOptions,
            Metadata()
        )

    /**
     * OwnerIdQuery and AchievementsGrpc are not imported, so they resolve from the achievements
     * package that this file belongs to.
     */
    suspend fun userAchievements(request: OwnerIdQuery) =
        ClientCalls.unaryRpc(
            channel,
            AchievementsGrpc.getUserAchievementsMethod(),
            request,
            callOptions,
            Metadata()
        )

    /**
     * EmptyMessage is sent to PairsServiceDescriptor.getGetPairsMethod. The caller still builds
     * the message and passes it in.
     */
    suspend fun getPairs(request: EmptyMessage) =
        ClientCalls.unaryRpc(
            channel,
            PairsServiceDescriptor.getGetPairsMethod(),
            request,
            callOptions,
            Metadata()
        )

    /**
     * This takes app.model.OwnerId, the same type as userExperience. Only the StatisticsMethods
     * getter tells the two apart, so swapping them still compiles.
     */
    suspend fun userCountryExperience(request: OwnerId) =
        ClientCalls.unaryRpc(
            channel,
            StatisticsMethods.getUserCountryExperienceMethod(),
            request,
            callOptions,
            Metadata()
        )

    /**
     * DomainEntry goes to LeaderboardMethods.getGrantPointsMethod. The same holder backs
     * categoryPoints and listV10.
     */
    suspend fun grantPoints(request: DomainEntry) =
        ClientCalls.unaryRpc(
            channel,
            LeaderboardMethods.getGrantPointsMethod(),
            request,
            callOptions,
            Metadata()
        )

    /**
     * app.model.OwnerId is paired with StatisticsMethods.getUserExperienceMethod.
     */
    suspend fun userExperience(request: OwnerId) =
        ClientCalls.unaryRpc(
            channel,
            StatisticsMethods.getUserExperienceMethod(),
            request,
            callOptions,
            Metadata()
        )

    /**
     * OwnerRecord2 from app.messages goes to UserMethods.getInfoMethod, while userInfo goes to
     * RewardMethods.
     */
    suspend fun info(request: OwnerRecord2) =
        ClientCalls.unaryRpc(
            channel,
            UserMethods.getInfoMethod(),
            request,
            callOptions,
            Metadata()
        )

    /**
     * OwnerIdRequest here resolves to the explicitly imported app.interop.OwnerIdRequest and is
     * paired with RewardMethods.getUserInfoMethod.
     */
    suspend fun userInfo(request: OwnerIdRequest) =
        ClientCalls.unaryRpc(
            channel,
            RewardMethods.getUserInfoMethod(),
            request,
            callOptions,
            Metadata()
        )

    /**
     * VisitRequest from app.rewards is sent to ReferrerMethods.getInstallReferrerMethod.
     */
    suspend fun installReferrer(request: VisitRequest) =
        ClientCalls.unaryRpc(
            channel,
            ReferrerMethods.getInstallReferrerMethod(),
            request,
            callOptions,
            Metadata()
        )

    /**
     * OwnerIdEnvelope is paired with AuthStubs.getUserLoggedInMethod.
     */
    suspend fun userLoggedIn(request: OwnerIdEnvelope) =
        ClientCalls.unaryRpc(
            channel,
            AuthStubs.getUserLoggedInMethod(),
            request,
            callOptions,
            Metadata()
        )

    /**
     * ObjectRef goes to PartMethods.getLevelPricesConfigMethod.
     */
    suspend fun levelPricesConfig(request: ObjectRef) =
        ClientCalls.unaryRpc(
            channel,
            PartMethods.getLevelPricesConfigMethod(),
            request,
            callOptions,
            Metadata()
        )

    /**
     * OwnerDomain is sent to SerializerHelper.getUserStatisticsMethod.
     */
    suspend fun userStatistics(request: OwnerDomain) =
        ClientCalls.unaryRpc(
            channel,
            SerializerHelper.getUserStatisticsMethod(),
            request,
            callOptions,
            Metadata()
        )

    /**
     * The type is written as achievements.OwnerIdRequest because an explicit import, here
     * app.interop.OwnerIdRequest, takes precedence over a name from the same package. Without the
     * qualifier, this parameter would bind to the app.interop type that userInfo uses.
     */
    suspend fun list(request: achievements.OwnerIdRequest) =
        ClientCalls.unaryRpc(
            channel,
            AchievementsGrpc.getListMethod(),
            request,
            callOptions,
            Metadata()
        )

    /**
     * PurchaseRecord2 is an alias of app.model.OrderQuery and is unrelated to the
     * app.messages.PurchaseRecord that buyV2 uses.
     */
    suspend fun userTournament(request: PurchaseRecord2) =
        ClientCalls.unaryRpc(
            channel,
            StatisticsMethods.getUserTournamentMethod(),
            request,
            callOptions,
            Metadata()
        )

    /**
     * The numbers in the listV2 to listV12 series pick separate holders, not versions. Here the
     * holder is UserStubs, with an ItemFilterRequest.
     */
    suspend fun listV2(request: ItemFilterRequest) =
        ClientCalls.unaryRpc(
            channel,
            UserStubs.getListMethod(),
            request,
            callOptions,
            Metadata()
        )

    /**
     * ExpenseQuery goes to NavControllers.getListMethod.
     */
    suspend fun listV3(request: ExpenseQuery) =
        ClientCalls.unaryRpc(
            channel,
            NavControllers.getListMethod(),
            request,
            callOptions,
            Metadata()
        )

    /**
     * CandleRequest is paired with PairsServiceDescriptor.getListMethod.
     */
    suspend fun listV4(request: CandleRequest) =
        ClientCalls.unaryRpc(
            channel,
            PairsServiceDescriptor.getListMethod(),
            request,
            callOptions,
            Metadata()
        )

    /**
     * ProjectListRequest is the same app.interop.SearchRequest type that statsV3 takes. Here it
     * goes to TransactionMethods.getListMethod.
     */
    suspend fun listV5(request: ProjectListRequest) =
        ClientCalls.unaryRpc(
            channel,
            TransactionMethods.getListMethod(),
            request,
            callOptions,
            Metadata()
        )

    /**
     * OwnerInfo from app.interop goes to RewardMethods.getListMethod.
     */
    suspend fun listV6(request: OwnerInfo) =
        ClientCalls.unaryRpc(
            channel,
            RewardMethods.getListMethod(),
            request,
            callOptions,
            Metadata()
        )

    /**
     * BonusListRequest is an alias of app.rewards.OwnerRequest and is sent to
     * DailyBonusMethods.getListMethod.
     */
    suspend fun listV7(request: BonusListRequest) =
        ClientCalls.unaryRpc(
            channel,
            DailyBonusMethods.getListMethod(),
            request,
            callOptions,
            Metadata()
        )

    /**
     * OwnerOnlyRecord is paired with ItemMethods.getListMethod.
     */
    suspend fun listV8(request: OwnerOnlyRecord) =
        ClientCalls.unaryRpc(
            channel,
            ItemMethods.getListMethod(),
            request,
            callOptions,
            Metadata()
        )

    /**
     * FilterPagination goes to ResultFailure.getListMethod.
     */
    suspend fun listV9(request: FilterPagination) =
        ClientCalls.unaryRpc(
            channel,
            ResultFailure.getListMethod(),
            request,
            callOptions,
            Metadata()
        )

    /**
     * FilterRequest2 is a separate app.proto type from app.proto.FilterRequest, which
     * categoryPoints takes as CategoryPointsRequest.
     */
    suspend fun listV10(request: FilterRequest2) =
        ClientCalls.unaryRpc(
            channel,
            LeaderboardMethods.getListMethod(),
            request,
            callOptions,
            Metadata()
        )

    /**
     * This takes the same ItemSearchRequest as listLight, and the two differ only in the
     * ActivationStubs getter.
     */
    suspend fun listV11(request: ItemSearchRequest) =
        ClientCalls.unaryRpc(
            channel,
            ActivationStubs.getListMethod(),
            request,
            callOptions,
            Metadata()
        )

    /**
     * QueryRequest here is app.feed.QueryRequest. The api and app.auction.proto types with that
     * name are imported as FilterRequest and OneDayListRequest.
     */
    suspend fun listV12(request: QueryRequest) =
        ClientCalls.unaryRpc(
            channel,
            RecordServiceGrpc.getListMethod(),
            request,
            callOptions,
            Metadata()
        )

    /**
     * The request type is the same as in listV11, but the call goes to
     * ActivationStubs.getListLightMethod.
     */
    suspend fun listLight(request: ItemSearchRequest) =
        ClientCalls.unaryRpc(
            channel,
            ActivationStubs.getListLightMethod(),
            request,
            callOptions,
            Metadata()
        )

    /**
     * TokenRequest is paired with AuthStubs.getLoginMethod.
     */
    suspend fun login(request: TokenRequest) =
        ClientCalls.unaryRpc(
            channel,
            AuthStubs.getLoginMethod(),
            request,
            callOptions,
            Metadata()
        )

    /**
     * OneDayListRequest is an alias of app.auction.proto.QueryRequest and is sent to
     * AuctionMethods.getOneDayListMethod.
     */
    suspend fun oneDayList(request: OneDayListRequest) =
        ClientCalls.unaryRpc(
            channel,
            AuctionMethods.getOneDayListMethod(),
            request,
            callOptions,
            Metadata()
        )

    /**
     * This takes the same OwnerKey type as buy and uses the same ItemMethods holder. Only the
     * getter differs, so a message built for buy also compiles here.
     */
    suspend fun open(request: OwnerKey) =
        ClientCalls.unaryRpc(
            channel,
            ItemMethods.getOpenMethod(),
            request,
            callOptions,
            Metadata()
        )

    /**
     * CancelRequest from app.messages is paired with PartMethods.getPartsLevelConfigMethod.
     */
    suspend fun partsLevelConfig(request: CancelRequest) =
        ClientCalls.unaryRpc(
            channel,
            PartMethods.getPartsLevelConfigMethod(),
            request,
            callOptions,
            Metadata()
        )

    /**
     * The descriptor getter and the call helper both live on AdsCampaignMethods.
     */
    suspend fun prizesList(request: PrizesRequest) =
        ClientCalls.unaryRpc(
            channel,
            AdsCampaignMethods.getPrizesListMethod(),
            request,
            callOptions,
            Metadata()
        )

    /**
     * ReadRequest is an alias of app.feed.OwnerRef and is sent to RecordServiceGrpc.getReadMethod.
     */
    suspend fun read(request: ReadRequest) =
        ClientCalls.unaryRpc(
            channel,
            RecordServiceGrpc.getReadMethod(),
            request,
            callOptions,
            Metadata()
        )
}
